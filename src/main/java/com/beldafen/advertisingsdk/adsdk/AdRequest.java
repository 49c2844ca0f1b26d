/*
 * Wraps one AdConfiguration for a load and passes it straight on to whatever callback asks for it.
 */
package com.beldafen.advertisingsdk.adsdk;

import com.beldafen.advertisingsdk.adsdk.callback.AdConfigCallback;
import com.beldafen.advertisingsdk.adsdk.request.AdConfiguration;
import com.beldafen.advertisingsdk.util.SdkBuildConfig;

/**
 * A load request: the configuration a loader applies to it.
 */
public final class AdRequest {
    /**
     * True in non-release builds; guards debug-only logging.
     */
    public static final boolean DEBUG = !SdkBuildConfig.RELEASE;

    public final AdConfiguration config;

    public AdRequest(AdConfiguration config) {
        this.config = config;
    }

    /**
     * Hands the configuration to callback at once.
     */
    public final void applyConfig(AdConfigCallback callback) {
        // Synchronous: onConfig runs before applyConfig returns, and a null callback throws
        // NullPointerException here.
        callback.onConfig(config);
    }
}
