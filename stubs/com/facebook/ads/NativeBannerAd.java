// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is called.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** A native banner whose texts are placeholders naming its placement ID. */
public class NativeBannerAd implements Ad {

    private final String placementId;
    private NativeAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View adView;
    private List<View> clickableViews;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main looper, with onAdLoaded to the listener set by then. */
    public void loadAd() {
        // Only onAdLoaded is ever called; the real ad may also call onError or onMediaDownloaded.
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return "Ad " + placementId;
    }

    public String getAdSocialContext() {
        return "Placement " + placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /**
     * The views are stored but clicks are not wired, and the icon is only greyed, unlike the real
     * ad.
     */
    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
        this.adView = adView;
        this.clickableViews = clickableViews;
        iconView.setBackgroundColor(Color.GRAY);
    }

    public void unregisterView() {
        adView = null;
        clickableViews = null;
    }

    /** Drops a load still under way, the listener and the registered views. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        unregisterView();
    }
}
