/*
 * Start screen that offers four buttons: open the system input-method settings, show the keyboard
 * picker, open the theme selector, and open the privacy policy. Every button except the privacy
 * one first checks that INTERNET and RECORD_AUDIO are granted, and requests both with code 1 if
 * not. onCreate also starts five ads: a Google banner, a Google interstitial that reloads whenever
 * it is closed, a com.facebook.ads banner, a native banner, and a com.facebook.ads interstitial.
 * The theme and privacy buttons start their activity and then try to show the com.facebook.ads
 * interstitial, which reloads after every attempt.
 */
package com.apps.alhind_ikybordthmes.Main_Activites;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.apps.alhind_ikybordthmes.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Hindi_Main_maune extends Activity {

    /**
     * admobrendom indexes this array with nextInt(2), so the bound must match the two entries.
     */
    String[] admobinterstatialIds = {"YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2"};

    /**
     * Called once in onCreate, so the Google interstitial keeps the same unit id for the life of
     * this activity.
     */
    public String admobrendom() {
        Random rnd = new Random();
        return admobinterstatialIds[rnd.nextInt(2)];
    }

    /**
     * getInterstitialfbId indexes this array with nextInt(5).
     */
    String interstatialIds[] = {"YOUR_FB_INTERSTITIAL_ID_1", "YOUR_FB_INTERSTITIAL_ID_2", "YOUR_FB_INTERSTITIAL_ID_3", "YOUR_FB_INTERSTITIAL_ID_4", "YOUR_FB_INTERSTITIAL_ID_5"};

    public String getInterstitialfbId() {
        Random rnd = new Random();
        return interstatialIds[rnd.nextInt(5)];


    }

    /**
     * FcBinterstitialAd is replaced by every FCBloadInterstitial call. admobInterstitialAd is
     * created once and reloaded in place.
     */
    InterstitialAd FcBinterstitialAd;
    com.google.android.gms.ads.InterstitialAd admobInterstitialAd;

    Button enableKeyboard;
    Button keyboardChoose;
    Button themeChoose;
    Button PrivcyPolicy;

    private NativeAd nativeAd;

    AdView FcbadView;

    private NativeAd FacnativeAd;
    LinearLayout FacadView;

    /**
     * Both fields are set inside inflateAd, only after a native banner has loaded.
     */
    RelativeLayout nativeBannerAdContainer;
    private NativeBannerAd nativeBannerAd;

    LinearLayout nativeAdContainer;

    LinearLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_translate);

        // Banner declared in the layout and loaded with a default request.
        com.google.android.gms.ads.AdView adViewmain = findViewById(R.id.adViewmain);
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        adViewmain.loadAd(adRequest1);

        admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitialAd.setAdUnitId(admobrendom());
        // Closing the interstitial requests a new one, so the same object is loaded again for the
        // next show.
        admobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();

            }
        });
        // First load, made after the listener is attached so that close events always trigger a
        // reload.
        requestNewInterstitial();

        // These run after setContentView because the banner and the native banner add views to
        // containers found by id.
        FCBshowBanner();
        FCBnativeBanner();
        FCBloadInterstitial();

        enableKeyboard = findViewById(R.id.enablekeyboard);
        keyboardChoose = findViewById(R.id.keyboardchoose);
        themeChoose = findViewById(R.id.themechoose);
        PrivcyPolicy = findViewById(R.id.Privcy);

        // The privacy button is the only one that is not gated by the permission check.
        PrivcyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Hindi_Main_maune.this, Privacy_Policy_HindiKey.class);
                Hindi_Main_maune.this.startActivity(intent);
                // The activity is started first. The ad shows only if loaded, and
                // FCBshowInterstitial reloads either way.
                FCBshowInterstitial();
            }
        });

        enableKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With both permissions granted, this opens input-method settings. Otherwise it
                // only requests them, so the user must tap again after granting.
                if (CheckPermissions()) {
                    if (ActivityCompat.checkSelfPermission(Hindi_Main_maune.this, Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(Hindi_Main_maune.this, "Permission Not Granted", Toast.LENGTH_SHORT).show();

                        return;
                    }
                    Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                    // NEW_TASK opens the settings screen in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    requestPermissions();
                }
            }
        });

        keyboardChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CheckPermissions()) {
                    if (ActivityCompat.checkSelfPermission(Hindi_Main_maune.this, Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(Hindi_Main_maune.this, "Permission Not Granted", Toast.LENGTH_SHORT).show();

                        return;
                    }
                    // Opens the system chooser among keyboards that are already enabled.
                    InputMethodManager imeManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                    imeManager.showInputMethodPicker();
                } else {
                    requestPermissions();
                }
            }
        });

        themeChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CheckPermissions()) {
                    if (ActivityCompat.checkSelfPermission(Hindi_Main_maune.this, Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(Hindi_Main_maune.this, "Permission Not Granted", Toast.LENGTH_SHORT).show();

                        return;
                    }
                    // After starting the selector, this tries the interstitial just as the privacy
                    // button does.
                    Intent intent = new Intent(Hindi_Main_maune.this, Hindi_Main_ThemesSelector_Activity.class);
                    startActivity(intent);

                    FCBshowInterstitial();

                } else {
                    requestPermissions();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // These fields are all assigned in onCreate. nativeBannerAd is set in FCBnativeBanner even
        // if no ad ever loads.
        FcbadView.destroy();
        nativeBannerAd.destroy();
        FcBinterstitialAd.destroy();
        com.google.android.gms.ads.AdView adViewmain = findViewById(R.id.adViewmain);
        adViewmain.destroy();
        super.onDestroy();
    }

    /**
     * Returns true only when both are granted. For example, INTERNET granted and RECORD_AUDIO
     * denied gives false.
     */
    private boolean CheckPermissions() {

        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);

        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Code 1 matches the single case in onRequestPermissionsResult. The order INTERNET then
     * RECORD_AUDIO fixes which grantResults index belongs to which permission.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO}, 1);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty result array means the request was interrupted, and then no toast is
                // shown.
                if (grantResults.length > 0) {
                    // Index 0 is INTERNET and index 1 is RECORD_AUDIO, following the order used in
                    // requestPermissions.
                    final boolean internetPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    final boolean audioPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (internetPermission && audioPermission) {
                        Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }

    /**
     * Creates a new interstitial with a randomly chosen id and starts loading it. Every listener
     * callback is empty, so failures are silent.
     */
    public void FCBloadInterstitial() {
        FcBinterstitialAd = new InterstitialAd(this, getInterstitialfbId());
        FcBinterstitialAd.loadAd();
        FcBinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

    }

    /**
     * Shows only a fully loaded ad, then always starts a new load that replaces the field.
     */
    public void FCBshowInterstitial() {
        if (FcBinterstitialAd.isAdLoaded()) {
            FcBinterstitialAd.show();
        }
        FCBloadInterstitial();
    }

    /**
     * Builds a 50dp banner from the FaceBook_Banner string resource and adds it to
     * banner_container before loading it.
     */
    public void FCBshowBanner() {

        FcbadView = new AdView(this, getString(R.string.FaceBook_Banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout FacadView = findViewById(R.id.banner_container);
        FacadView.addView(FcbadView);
        FcbadView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        FcbadView.loadAd();

    }

    /**
     * Creates a native banner from the FaceBook_Nativebanner resource. Only onAdLoaded acts, by
     * rendering the ad through inflateAd.
     */
    public void FCBnativeBanner() {

        nativeBannerAd = new NativeBannerAd(this, getString(R.string.FaceBook_Nativebanner));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Ignores callbacks for any ad object other than the one currently held in the
                // field.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        // Inflates with the container as parent but attachToRoot false, then adds the view
        // explicitly on the next line.
        LayoutInflater inflater = LayoutInflater.from(Hindi_Main_maune.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.nativebanner_ads, nativeBannerAdContainer, false);
        nativeBannerAdContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is inserted at index 0 so it comes first in its container.
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE, unlike GONE, keeps the button's space in the layout when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the ad to the whole inflated view and its icon view. Only the title and the
        // call-to-action button are registered as clickable.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Every call loads into the same Google interstitial object, using a request built with a test
     * device id.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        admobInterstitialAd.loadAd(adRequest);

    }
}
