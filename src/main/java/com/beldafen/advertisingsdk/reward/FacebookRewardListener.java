/*
 * Relays Audience Network rewarded-video events for one RewardRequest to the reward manager, using
 * a new FacebookLoadResult as the load result.
 */
package com.beldafen.advertisingsdk.reward;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.beldafen.advertisingsdk.adsdk.source.FacebookLoadResult;

final class FacebookRewardListener implements RewardedVideoAdListener {

    final RewardRequest request;

    FacebookRewardListener(RewardRequest rewardRequest) {
        this.request = rewardRequest;
    }

    @Override
    public final void onRewardedVideoCompleted() {
        // The reward is granted on completion, apart from the close event, so closing before
        // completion yields a close with no earned call.
        request.manager.onRewardEarned();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // The logged impression is what counts as the ad being shown.
        request.manager.onRewardShown(request.getAdRequestId());
    }

    @Override
    public final void onRewardedVideoClosed() {
        request.manager.onRewardClosed(request.getAdRequestId());
    }

    /**
     * Any error, during load or playback, is reported as a load failure.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        request.manager.onRewardLoadFailed();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        request.manager.onRewardLoaded(request.getAdRequestId(), new FacebookLoadResult());
    }

    @Override
    public final void onAdClicked(Ad ad) {
        request.manager.onRewardClicked(request.getAdRequestId());
    }

}
