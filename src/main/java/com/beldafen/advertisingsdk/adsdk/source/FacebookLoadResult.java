/*
 * Marker subclass of OpaqueAd; AdSourceFactory wraps it in an OpaqueAdSource.
 */
package com.beldafen.advertisingsdk.adsdk.source;

public class FacebookLoadResult extends OpaqueAd {
}
