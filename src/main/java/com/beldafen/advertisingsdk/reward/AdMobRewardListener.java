/*
 * Maps a Google Mobile Ads AdListener onto the reward manager for one RewardRequest, passing the
 * request id with load, click, open and close events. Each load result is a new, empty
 * AdMobLoadResult.
 */
package com.beldafen.advertisingsdk.reward;

import com.beldafen.advertisingsdk.adsdk.source.AdMobLoadResult;
import com.google.android.gms.ads.AdListener;

final class AdMobRewardListener extends AdListener {

    final RewardRequest request;

    AdMobRewardListener(RewardRequest rewardRequest) {
        this.request = rewardRequest;
    }

    @Override
    public final void onAdLoaded() {
        request.manager.onRewardLoaded(request.getAdRequestId(), new AdMobLoadResult());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        request.manager.onRewardLoadFailed();
    }

    @Override
    public final void onAdClicked() {
        request.manager.onRewardClicked(request.getAdRequestId());
    }

    @Override
    public final void onAdClosed() {
        // AdListener has no reward event, so every close counts as earned, and earned is reported
        // before the close.
        request.manager.onRewardEarned();
        request.manager.onRewardClosed(request.getAdRequestId());
    }

    @Override
    public final void onAdOpened() {
        request.manager.onRewardShown(request.getAdRequestId());
    }
}
