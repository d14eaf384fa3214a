// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is called.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The AdChoices mark of a native ad. */
public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeBannerAd ad, boolean expandable) {
        super(context);
        // This is plain text and ignores ad and expandable, unlike the real view, which shows the
        // AdChoices icon.
        setText("AdChoices");
    }
}
