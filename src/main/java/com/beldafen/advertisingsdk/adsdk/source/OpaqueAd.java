/*
 * AdSourceFactory wraps this and its subclasses in OpaqueAdSource; RewardRequest builds one for a
 * ready Unity placement.
 */
package com.beldafen.advertisingsdk.adsdk.source;

/**
 * A loaded ad that the SDK hands over without an object of its own; it carries the request id.
 */
public class OpaqueAd {
    public String requestId;
}
