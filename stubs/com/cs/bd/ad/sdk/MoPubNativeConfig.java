/*
 * Stand-in for the mediation SDK's MoPub native config (outside code, not served by any
 * registry): the renderer native ads use and the request parameters (the project passes null).
 */
package com.cs.bd.ad.sdk;

import com.mopub.nativeads.MoPubStaticNativeAdRenderer;

public final class MoPubNativeConfig {
    public final MoPubStaticNativeAdRenderer renderer;
    public final Object requestParameters;

    public MoPubNativeConfig(MoPubStaticNativeAdRenderer renderer, Object requestParameters) {
        this.renderer = renderer;
        this.requestParameters = requestParameters;
    }
}
