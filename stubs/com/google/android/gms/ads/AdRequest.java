// Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms.ads): no ad service is called.
package com.google.android.gms.ads;

/** A request for an ad; the test devices matter only to the real service. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
