/*
 * Turns Unity Ads lifecycle events into reward manager calls. Unlike the other reward listeners,
 * it holds the manager directly rather than a request, so shown and closed carry the Unity
 * placement id.
 */
package com.beldafen.advertisingsdk.reward;

import com.beldafen.advertisingsdk.adsdk.AdSdkManager;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

final class UnityAdsListener implements IUnityAdsListener {

    final RewardAdManager manager;

    UnityAdsListener(RewardAdManager rewardAdManager) {
        this.manager = rewardAdManager;
    }

    @Override
    public final void onUnityAdsReady(String placementId) {
        //do nothing
    }

    @Override
    public final void onUnityAdsStart(String placementId) {
        manager.onRewardShown(placementId);
    }

    @Override
    public final void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // Only COMPLETED grants the reward. ERROR notifies the optional error callback, and
        // SKIPPED reports the skip with the manager's ad config.
        switch (finishState) {
            case ERROR:
                //AD show error
                if (manager.errorCallback != null) {
                    manager.errorCallback.onShowFailed();
                }
                break;
            case SKIPPED:
                //AD Be skip, not enough to release the reward
                AdSdkManager.getInstance().onRewardSkipped(manager.adConfig);
                break;
            case COMPLETED:
                //Watch ads fully, can release rewards
                manager.onRewardEarned();
                break;
        }

        // Runs after the switch whatever the finish state, so an error or skip still closes the ad
        // after its own handling.
        manager.onRewardClosed(placementId);
    }

    /**
     * Every Unity Ads error, whatever its type or message, reaches the manager as a load failure.
     */
    @Override
    public final void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        //加载出错
        manager.onRewardLoadFailed();
    }
}
