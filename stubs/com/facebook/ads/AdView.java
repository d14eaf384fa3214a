// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is called.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: once loaded, a plain bar with the word "Ad". */
public class AdView extends TextView implements Ad {

    private final AdSize adSize;
    private AdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main looper, as the service would. */
    public void loadAd() {
        // The load always succeeds with a fixed bar, whereas the real banner may call onError
        // instead.
        handler.post(() -> {
            setText("Ad");
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            setBackgroundColor(0xFF3B5998);
            setMinHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Drops a load still under way and the listener. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
