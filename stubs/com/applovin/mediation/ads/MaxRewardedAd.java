/*
 * Stand-in for the AppLovin MAX SDK's rewarded ad (outside code, not served by any registry). It
 * loads and fails as MaxInterstitialAd does; a show of a loaded ad runs it through: displayed,
 * started, completed, rewarded, hidden.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxInterstitialAd {

    /**
     * This stub has a public constructor; the real SDK hands these out through
     * MaxRewardedAd.getInstance.
     */
    public MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    @Override
    protected void runThrough(MaxAd ad) {
        MaxRewardedAdListener rewardedListener = (MaxRewardedAdListener) listener;
        rewardedListener.onAdDisplayed(ad);
        rewardedListener.onRewardedVideoStarted(ad);
        rewardedListener.onRewardedVideoCompleted(ad);
        rewardedListener.onUserRewarded(ad, new MaxReward());
        rewardedListener.onAdHidden(ad);
    }
}
