/*
 * Marker subclass of OpaqueAd; the factory gives it an OpaqueAdSource.
 */
package com.beldafen.advertisingsdk.adsdk.source;

public class MoPubLoadResult extends OpaqueAd {
}
