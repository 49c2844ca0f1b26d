/*
 * Receives the result of a ByteDance open ad SDK rewarded-video load for one TTRewardLoadTask and
 * reports it to the manager of the task's request. On success it stores the loaded TTRewardVideoAd
 * on the manager. It also attaches an interaction listener that turns show, click, close,
 * completion, error and skip events into reward manager calls.
 */
package com.beldafen.advertisingsdk.reward;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.beldafen.advertisingsdk.adsdk.source.OpaqueExpressAd;

final class TTRewardLoadListener implements TTAdNative.RewardVideoAdListener {

    /**
     * Every manager call goes through task.request, so that request must be set before the SDK
     * calls back.
     */
    final TTRewardLoadTask task;

    TTRewardLoadListener(TTRewardLoadTask ttRewardLoadTask) {
        this.task = ttRewardLoadTask;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK's error code and message are dropped. The manager just hears that the load
        // failed.
        task.request.manager.onRewardLoadFailed();
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // The load result is a new OpaqueExpressAd carrying only the request id. The loaded ad
        // itself is kept separately in rewardVideoAd.
        OpaqueExpressAd opaqueExpressAd = new OpaqueExpressAd();
        opaqueExpressAd.requestId = task.request.getAdRequestId();
        // The manager is told of the load before rewardVideoAd is assigned, so anything run inside
        // onRewardLoaded still sees the previous value of that field.
        task.request.manager.onRewardLoaded(task.request.getAdRequestId(), opaqueExpressAd);

        task.request.manager.rewardVideoAd = ttRewardVideoAd;
        // The listener is attached through the field just assigned, so it belongs to this loaded
        // ad.
        task.request.manager.rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public final void onAdShow() {
                task.request.manager.onRewardShown(task.request.getAdRequestId());
            }

            @Override
            public final void onAdVideoBarClick() {
                task.request.manager.onRewardClicked(task.request.getAdRequestId());
            }

            @Override
            public final void onAdClose() {
                task.request.manager.onRewardClosed(task.request.getAdRequestId());
            }

            @Override
            public final void onVideoComplete() {
                // The reward is granted on video completion. The onRewardVerify result below is
                // ignored.
                task.request.manager.onRewardEarned();
            }

            @Override
            public final void onVideoError() {
                //AD show error
                if (task.request.manager.errorCallback != null) {
                    task.request.manager.errorCallback.onShowFailed();
                }
                // A video error notifies the optional error callback first, then ends with a
                // close.
                task.request.manager.onRewardClosed(task.request.getAdRequestId());
            }

            // A skip closes without granting a reward and, unlike the Unity and Google reward
            // paths, does not report onRewardSkipped.
            @Override
            public final void onSkippedVideo() {
                //AD Be skip, not enough to release the reward
                task.request.manager.onRewardClosed(task.request.getAdRequestId());
            }

            @Override
            public final void onRewardVerify(boolean verified, int amount, String name) {
                //do nothing
            }
        });

    }

    @Override
    public final void onRewardVideoCached() {
        //do nothing
    }
}
