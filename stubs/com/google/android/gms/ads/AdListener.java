// Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms.ads): no ad service is called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
