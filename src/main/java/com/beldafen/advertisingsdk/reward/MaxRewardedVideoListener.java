/*
 * Adapts AppLovin MAX rewarded-ad callbacks for one RewardRequest to the reward manager. Unlike
 * the plain MAX listener, the reward comes from onUserRewarded, so hiding the ad reports only a
 * close. Shown is reported when the video starts rather than on display. Load results are
 * MaxLoadResult objects carrying the request id.
 */
package com.beldafen.advertisingsdk.reward;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.beldafen.advertisingsdk.adsdk.source.MaxLoadResult;

final class MaxRewardedVideoListener implements MaxRewardedAdListener {

    final RewardRequest request;

    MaxRewardedVideoListener(RewardRequest rewardRequest) {
        this.request = rewardRequest;
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
        // onAdDisplayed is left empty, so shown is reported once, from here.
        request.manager.onRewardShown(request.getAdRequestId());
    }

    @Override
    public final void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
        // The MaxReward amount and label are not passed on. The manager only learns that a reward
        // was earned.
        request.manager.onRewardEarned();
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        //do nothing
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
    public final void onAdHidden(MaxAd maxAd) {
        // No reward is granted here, so hiding before onUserRewarded yields only the close.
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
            // The optional error callback runs first, then the failed display ends with a close.
            request.manager.errorCallback.onShowFailed();
        }
        request.manager.onRewardClosed(request.getAdRequestId());
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        //do nothing
    }
}
