/*
 * Holds one appKey string; IdentifiedAdSource returns it as its ad object.
 */
package com.beldafen.advertisingsdk.adsdk.source;

public class AdIdentity {
    public String appKey;
}
