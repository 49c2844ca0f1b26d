/*
 * Stand-in for the mediation SDK's MoPub config (outside code, not served by any registry): it
 * carries the native config MoPub native ads are rendered with.
 */
package com.cs.bd.ad.sdk;

public final class MoPubAdConfig {
    public MoPubNativeConfig nativeConfig;

    public MoPubAdConfig moPubNativeConfig(MoPubNativeConfig config) {
        nativeConfig = config;
        return this;
    }
}
