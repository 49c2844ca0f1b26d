/*
 * Marker subclass of OpaqueAd, so AdSourceFactory wraps it in an OpaqueAdSource.
 */
package com.beldafen.advertisingsdk.adsdk.source;

public class AdMobLoadResult extends OpaqueAd {
}
