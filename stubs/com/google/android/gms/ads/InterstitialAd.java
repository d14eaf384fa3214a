// Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms.ads): no ad service is called.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad; this app loads it but never shows it, so the stand-in keeps nothing. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }
}
