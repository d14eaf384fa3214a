// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is called.
package com.facebook.ads;

/** Banner sizes, by height in dp. */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
