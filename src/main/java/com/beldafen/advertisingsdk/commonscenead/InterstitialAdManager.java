/*
 * Keeps at most one loaded interstitial. load builds an InterstitialRequest for the configured
 * network and id; the request's listener reports the loaded object to onInterstitialLoaded, which
 * wraps it with AdSourceFactory, and show plays it. On dismissal the source is destroyed and the
 * next load starts at once, so the manager restocks itself.
 */
package com.beldafen.advertisingsdk.commonscenead;

import android.app.Activity;
import android.util.Log;

import com.beldafen.advertisingsdk.AdSdkContext;
import com.beldafen.advertisingsdk.AdSdkSettings;
import com.beldafen.advertisingsdk.adsdk.factory.AdSourceFactory;
import com.beldafen.advertisingsdk.adsdk.source.AdSource;

/**
 * Loads the configured interstitial, shows it on the game's call and loads the next one after it
 * is dismissed.
 */
public final class InterstitialAdManager {

    private static final String TAG = "InterstitialAdManager";

    private final Activity activity;
    private InterstitialRequest request;
    private AdSource adSource;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    public final void load() {
        AdSdkSettings settings = AdSdkContext.getSettings();
        request = new InterstitialRequest(this, settings.interstitialAdId);
        request.load(activity, settings.interstitialNetwork);
    }

    /**
     * Shows the loaded interstitial at the ad position; false when none is loaded.
     */
    public final boolean show(int adPosition) {
        // Also false when the loaded object had no matching source class, since the factory then
        // returned null.
        if (adSource == null) {
            return false;
        }
        // A source that cannot show itself (MAX) is shown by its request.
        if (!adSource.show()) {
            request.show();
        }
        // True means a show was started.
        return true;
    }

    final void onInterstitialLoaded(String requestId, Object loadResult) {
        // A null result keeps show returning false until a later load succeeds.
        adSource = AdSourceFactory.create(loadResult);
    }

    final void onInterstitialFailed() {
        Log.w(TAG, "interstitial failed to load");
    }

    final void onInterstitialShown(String requestId) {
        Log.d(TAG, "interstitial shown: " + requestId);
    }

    final void onInterstitialClicked(String requestId) {
        Log.d(TAG, "interstitial clicked: " + requestId);
    }

    final void onInterstitialDismissed(String requestId) {
        Log.d(TAG, "interstitial dismissed: " + requestId);
        // Cleared before load() so show cannot replay the dismissed ad while the next one is still
        // loading; the next load's result sets it again.
        adSource.destroy();
        adSource = null;
        load();
    }
}
