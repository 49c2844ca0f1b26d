package com.beldafen.advertisingsdk.reward;

import com.beldafen.advertisingsdk.adsdk.source.AdIdentity;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;

/**
 * Builds the manager's Vungle load and play callbacks only after SDK init succeeds. If init fails,
 * neither callback is set here and the manager is told the load failed.
 */
final class VungleInitListener implements InitCallback {

    final RewardRequest request;

    VungleInitListener(RewardRequest rewardRequest) {
        this.request = rewardRequest;
    }

    @Override
    public final void onSuccess() {
        //initialization success
        request.manager.loadCallback = new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                AdIdentity adIdentity = new AdIdentity();
                // Vungle reports only the placement string, which serves as both the request id
                // and the appKey.
                adIdentity.appKey = placementId;
                request.manager.onRewardLoaded(placementId, adIdentity);
            }

            @Override
            public void onError(String placementId, Throwable throwable) {
                request.manager.onRewardLoadFailed();
            }
        };

        request.manager.playCallback = new PlayAdCallback() {
            @Override
            public void onAdStart(String placementId) {
                request.manager.onRewardShown(placementId);
            }

            @Override
            public void onAdEnd(String placementId, boolean completed, boolean clicked) {
                // Reward, then click, then close are reported from this one end callback, in that
                // order. Both flags may be true together.
                if (completed){
                    //Watch ads fully, can release rewards
                    request.manager.onRewardEarned();
                }
                if (clicked){
                    //click ad
                    request.manager.onRewardClicked(placementId);
                }

                request.manager.onRewardClosed(placementId);
            }

            @Override
            public void onError(String placementId, Throwable throwable) {
                //AD show error
                if (request.manager.errorCallback != null){
                    request.manager.errorCallback.onShowFailed();
                }
                // errorCallback is optional, and the play error still ends with a close.
                request.manager.onRewardClosed(placementId);
            }
        };
    }

    @Override
    public final void onError(Throwable throwable) {
        //initialization failed
        request.manager.onRewardLoadFailed();
    }

    @Override
    public final void onAutoCacheAdAvailable(String placementId) {
        //do nothing
    }
}
