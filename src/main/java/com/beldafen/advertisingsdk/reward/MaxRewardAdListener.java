/*
 * Adapts the plain AppLovin MAX ad listener, which has no reward event, to the reward manager for
 * one RewardRequest. Loads yield a MaxLoadResult carrying the request id.
 */
package com.beldafen.advertisingsdk.reward;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.beldafen.advertisingsdk.adsdk.source.MaxLoadResult;

final class MaxRewardAdListener implements MaxAdListener {

    final RewardRequest request;

    MaxRewardAdListener(RewardRequest rewardRequest) {
        this.request = rewardRequest;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        MaxLoadResult maxLoadResult = new MaxLoadResult();
        maxLoadResult.requestId = request.getAdRequestId();
        request.manager.onRewardLoaded(request.getAdRequestId(), maxLoadResult);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, int errorCode) {
        request.manager.onRewardLoadFailed();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        request.manager.onRewardShown(request.getAdRequestId());
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // With no reward callback, hiding the ad counts as earning the reward, reported before the
        // close.
        request.manager.onRewardEarned();
        request.manager.onRewardClosed(request.getAdRequestId());
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        request.manager.onRewardClicked(request.getAdRequestId());
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
        //AD show error
        if (request.manager.errorCallback != null) {
            // The error callback is optional. When it is unset, a failed display reaches the
            // manager only as a close.
            request.manager.errorCallback.onShowFailed();
        }
        // A failed display still ends with onRewardClosed, as a hidden ad does, but with no earned
        // call.
        request.manager.onRewardClosed(request.getAdRequestId());
    }

}
