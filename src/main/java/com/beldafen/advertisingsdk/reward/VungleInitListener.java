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
            public void onAdLoad(String s) {
                AdIdentity adIdentity = new AdIdentity();
                // Vungle reports only the placement string, which serves as both the request id
                // and the appKey.
                adIdentity.appKey = s;
                request.manager.onRewardLoaded(s, adIdentity);
            }

            @Override
            public void onError(String s, Throwable throwable) {
                request.manager.onRewardLoadFailed();
            }
        };

        request.manager.playCallback = new PlayAdCallback() {
            @Override
            public void onAdStart(String s) {
                request.manager.onRewardShown(s);
            }

            @Override
            public void onAdEnd(String s, boolean b, boolean b1) {
                // Reward, then click, then close are reported from this one end callback, in that
                // order. Both flags may be true together.
                if (b){
                    //Watch ads fully, can release rewards
                    request.manager.onRewardEarned();
                }
                if (b1){
                    //click ad
                    request.manager.onRewardClicked(s);
                }

                request.manager.onRewardClosed(s);
            }

            @Override
            public void onError(String s, Throwable throwable) {
                //AD show error
                if (request.manager.errorCallback != null){
                    request.manager.errorCallback.onShowFailed();
                }
                // errorCallback is optional, and the play error still ends with a close.
                request.manager.onRewardClosed(s);
            }
        };
    }

    @Override
    public final void onError(Throwable throwable) {
        //initialization failed
        request.manager.onRewardLoadFailed();
    }

    @Override
    public final void onAutoCacheAdAvailable(String s) {
        //do nothing
    }
}
