/*
 * Creates and loads the interstitial for one network and ad id. A MAX ad is kept here because the
 * manager plays it through show; a MoPub ad is not stored here. Any other network loads nothing.
 */
package com.beldafen.advertisingsdk.commonscenead;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * One interstitial of one network ("max" or "mopub"), loaded with that network's listener of this
 * package.
 */
final class InterstitialRequest {

    final InterstitialAdManager manager;
    private final String adId;
    private MaxInterstitialAd maxInterstitialAd;

    InterstitialRequest(InterstitialAdManager interstitialAdManager, String adId) {
        this.manager = interstitialAdManager;
        this.adId = adId;
    }

    /**
     * The ad unit id serves as the request id.
     */
    final String getAdRequestId() {
        return adId;
    }

    final void load(Activity activity, String network) {
        // A null network matches neither branch and nothing loads.
        if ("max".equals(network)) {
            maxInterstitialAd = new MaxInterstitialAd(adId, activity);
            maxInterstitialAd.setListener(new MaxInterstitialListener(this));
            maxInterstitialAd.loadAd();
        } else if ("mopub".equals(network)) {
            MoPubInterstitial moPubInterstitial = new MoPubInterstitial(activity, adId);
            moPubInterstitial.setInterstitialAdListener(new MoPubInterstitialListener(this));
            moPubInterstitial.load();
        }
    }

    /**
     * Shows a MAX interstitial; a MoPub one is shown by its source.
     */
    final void show() {
        maxInterstitialAd.showAd();
    }
}
