/*
 * Relays MoPub rewarded-video events for one RewardRequest to the reward manager. Only the load
 * result carries the request's ad request id. Shown, clicked and closed pass the MoPub ad unit id
 * instead, so the manager receives two kinds of identifier depending on the event.
 */
package com.beldafen.advertisingsdk.reward;

import com.beldafen.advertisingsdk.adsdk.source.MoPubLoadResult;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;

import java.util.Set;

final class MoPubRewardListener implements MoPubRewardedVideoListener {

    final RewardRequest request;

    MoPubRewardListener(RewardRequest rewardRequest) {
        this.request = rewardRequest;
    }

    @Override
    public final void onRewardedVideoLoadSuccess(String adUnitId) {
        MoPubLoadResult moPubLoadResult = new MoPubLoadResult();
        moPubLoadResult.requestId = request.getAdRequestId();
        // The MoPubLoadResult is stamped with the request id, the same value passed as the first
        // argument.
        request.manager.onRewardLoaded(request.getAdRequestId(), moPubLoadResult);
    }

    @Override
    public final void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode moPubErrorCode) {
        request.manager.onRewardLoadFailed();
    }

    @Override
    public final void onRewardedVideoStarted(String adUnitId) {
        // The ad unit id, not the request id, goes to the manager here and in the click and close
        // callbacks.
        request.manager.onRewardShown(adUnitId);
    }

    @Override
    public final void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode moPubErrorCode) {
        //AD show error
        if (request.manager.errorCallback != null) {
            request.manager.errorCallback.onShowFailed();
        }
        // A playback error ends with a close so the show still concludes. The error callback fires
        // before it only when set.
        request.manager.onRewardClosed(adUnitId);
    }

    @Override
    public final void onRewardedVideoClicked(String adUnitId) {
        request.manager.onRewardClicked(adUnitId);
    }

    @Override
    public final void onRewardedVideoClosed(String adUnitId) {
        request.manager.onRewardClosed(adUnitId);
    }

    @Override
    public final void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward moPubReward) {
        // Neither the ad unit set nor the MoPubReward is inspected. Any completion grants the
        // reward.
        request.manager.onRewardEarned();
    }
}
