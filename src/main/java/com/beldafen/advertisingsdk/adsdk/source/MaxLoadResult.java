/*
 * Marker subclass of OpaqueAd, which AdSourceFactory wraps in an OpaqueAdSource.
 */
package com.beldafen.advertisingsdk.adsdk.source;

public class MaxLoadResult extends OpaqueAd {
}
