// Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms.ads): no ad service is called.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A banner that layouts inflate: once loaded, a plain bar with the word "Ad". */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // The banner fills at once, whereas the real one loads asynchronously.
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFD54F);
        setMinHeight(Math.round(50 * getResources().getDisplayMetrics().density));
    }

    /** The stand-in loads at once and holds nothing, so there is nothing to release. */
    public void destroy() {
    }
}
