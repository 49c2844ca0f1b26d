/*
 * Starts a Pangle reward video load for the request's ad id and hands this task to the load
 * listener, so the result can reach the request.
 */
package com.beldafen.advertisingsdk.reward;

import com.beldafen.advertisingsdk.util.ContextHolder;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Loads one Pangle reward video for its request.
 */
final class TTRewardLoadTask {

    final RewardRequest request;

    TTRewardLoadTask(RewardRequest rewardRequest) {
        this.request = rewardRequest;
    }

    final void load() {
        new TTAdNative(ContextHolder.getContext()).loadRewardVideoAd(request.getAdRequestId(), new TTRewardLoadListener(this));
    }
}
