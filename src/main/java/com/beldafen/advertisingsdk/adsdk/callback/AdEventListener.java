/*
 * Callbacks a loader reports through: two stages of load success carrying an AdSource, a failure
 * code, and show, click, close and other events carrying the raw ad object.
 */
package com.beldafen.advertisingsdk.adsdk.callback;

import com.beldafen.advertisingsdk.adsdk.source.AdSource;

/**
 * Load outcome and ad events of a request.
 */
public interface AdEventListener {
    void onAdInfoFinish(AdSource adSource);

    void onAdImageFinish(AdSource adSource);

    void onAdFail(int errorCode);

    void onAdShowed(Object adObject);

    void onAdClicked(Object adObject);

    void onAdClosed(Object adObject);

    void onAdEvent(Object adObject);
}
