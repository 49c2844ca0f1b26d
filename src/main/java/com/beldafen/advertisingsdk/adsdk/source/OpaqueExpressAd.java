/*
 * Not a subclass of OpaqueAd, so AdSourceFactory gives it an OpaqueExpressAdSource instead.
 */
package com.beldafen.advertisingsdk.adsdk.source;

/**
 * A loaded express ad (Pangle) that carries only its request id.
 */
public class OpaqueExpressAd {
    public String requestId;
}
