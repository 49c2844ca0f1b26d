/*
 * Adapts AppLovin MAX interstitial callbacks for one InterstitialRequest into the manager's
 * interstitial methods. Load, show, dismiss and click are tagged with the request's ad request id.
 * A load failure carries no id or error code, and display failures are ignored.
 */
package com.beldafen.advertisingsdk.commonscenead;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.beldafen.advertisingsdk.adsdk.source.MaxLoadResult;

final class MaxInterstitialListener implements MaxAdListener {

    final InterstitialRequest request;

    MaxInterstitialListener(InterstitialRequest interstitialRequest) {
        this.request = interstitialRequest;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // MAX offers no loaded-ad object here, so the manager's load result is a new MaxLoadResult
        // that carries only the request id.
        MaxLoadResult maxLoadResult = new MaxLoadResult();
        maxLoadResult.requestId = request.getAdRequestId();
        request.manager.onInterstitialLoaded(request.getAdRequestId(), maxLoadResult);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, int errorCode) {
        //fetch source failed
        request.manager.onInterstitialFailed();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        // Displayed maps to shown and hidden maps to dismissed, matching the MoPub interstitial
        // listener's calls.
        request.manager.onInterstitialShown(request.getAdRequestId());
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        request.manager.onInterstitialDismissed(request.getAdRequestId());
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        request.manager.onInterstitialClicked(request.getAdRequestId());
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
        //do nothing
    }
}
