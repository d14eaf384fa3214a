// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is called.
package com.facebook.ads;

/** A native ad; this app only declares fields of this type. */
public class NativeAd {
}
