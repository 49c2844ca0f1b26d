/*
 * Receives the configuration that AdRequest.applyConfig hands over at once.
 */
package com.beldafen.advertisingsdk.adsdk.callback;

import com.beldafen.advertisingsdk.adsdk.request.AdConfiguration;

public interface AdConfigCallback {
    void onConfig(AdConfiguration config);
}
