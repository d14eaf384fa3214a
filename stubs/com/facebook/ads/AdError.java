// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is called.
package com.facebook.ads;

/** Why an ad failed; never reported by this stand-in. */
public class AdError {
}
