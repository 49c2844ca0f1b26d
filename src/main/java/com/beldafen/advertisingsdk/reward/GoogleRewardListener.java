/*
 * Drives the reward manager from the Google rewarded-video listener API for one RewardRequest. The
 * manager's opened and closedEarly flags are shared across callbacks and detect a skipped ad. Open
 * or start marks the ad shown once and assumes a skip. onRewarded clears that assumption, and a
 * close with it still set reports onRewardSkipped.
 */
package com.beldafen.advertisingsdk.reward;

import com.beldafen.advertisingsdk.adsdk.AdSdkManager;
import com.beldafen.advertisingsdk.adsdk.source.AdMobLoadResult;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

final class GoogleRewardListener implements RewardedVideoAdListener {

    final RewardRequest request;

    GoogleRewardListener(RewardRequest rewardRequest) {
        this.request = rewardRequest;
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        request.manager.onRewardLoaded(request.getAdRequestId(), new AdMobLoadResult());
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        // Open and start can both fire for one ad. Because opened is set after the first,
        // onRewardShown runs once until a close resets the flag.
        if (!request.manager.opened) {
            //Stays set until onRewarded confirms the reward
            request.manager.closedEarly = true;
            request.manager.onRewardShown(request.getAdRequestId());
            request.manager.opened = true;
        }
    }

    @Override
    public final void onRewardedVideoStarted() {
        if (!request.manager.opened) {
            request.manager.closedEarly = true;
            request.manager.onRewardShown(request.getAdRequestId());
            request.manager.opened = true;
        }
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        // Reset before notifying, so the next ad to open or start reports shown again.
        request.manager.opened = false;
        request.manager.onRewardClosed(request.getAdRequestId());
        // Example: open then close with no onRewarded leaves closedEarly true, so the skip is
        // reported after onRewardClosed. Open, onRewarded, close reports earned and no skip.
        if (request.manager.closedEarly){
            //AD Be skip, not enough to release the reward
            AdSdkManager.getInstance().onRewardSkipped(request.manager.adConfig);
        }
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {
        // Cleared before onRewardEarned so the following close treats the view as complete.
        request.manager.closedEarly = false;
        request.manager.onRewardEarned();
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        request.manager.onRewardClicked(request.getAdRequestId());
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) {
        request.manager.onRewardLoadFailed();
    }

    @Override
    public final void onRewardedVideoCompleted() {
        //do nothing
    }
}
