/*
 * Adapts MoPub interstitial callbacks for one InterstitialRequest into the same manager methods
 * the MAX interstitial listener calls, so the manager handles both networks through one set of
 * callbacks. Shown, clicked and dismissed carry the request's ad request id, and a failure drops
 * its error code.
 */
package com.beldafen.advertisingsdk.commonscenead;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

final class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    final InterstitialRequest request;

    MoPubInterstitialListener(InterstitialRequest interstitialRequest) {
        this.request = interstitialRequest;
    }

    @Override
    public final void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
        // The loaded MoPubInterstitial itself is handed over as the load result, where the MAX
        // path hands over a MaxLoadResult.
        request.manager.onInterstitialLoaded(request.getAdRequestId(), moPubInterstitial);
    }

    @Override
    public final void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        //fetch source failed
        request.manager.onInterstitialFailed();
    }

    @Override
    public final void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
        request.manager.onInterstitialShown(request.getAdRequestId());
    }

    @Override
    public final void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
        request.manager.onInterstitialClicked(request.getAdRequestId());
    }

    @Override
    public final void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        request.manager.onInterstitialDismissed(request.getAdRequestId());
    }
}
