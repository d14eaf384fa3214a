// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is called.
package com.facebook.ads;

/** An ad of any format. */
public interface Ad {
}
