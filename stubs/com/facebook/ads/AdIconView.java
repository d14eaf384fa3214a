// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is called.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Where a native ad shows its icon; layouts inflate it. */
public class AdIconView extends ImageView {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
