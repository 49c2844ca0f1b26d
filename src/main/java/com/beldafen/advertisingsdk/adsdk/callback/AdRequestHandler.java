/*
 * Loader contract: takes one request and the listener that hears its outcome, returning a boolean.
 */
package com.beldafen.advertisingsdk.adsdk.callback;

import com.beldafen.advertisingsdk.adsdk.AdRequest;

/**
 * Loads the ad of a request and reports to listener.
 */
public interface AdRequestHandler {
    boolean loadAd(AdRequest adRequest, AdEventListener listener);
}
