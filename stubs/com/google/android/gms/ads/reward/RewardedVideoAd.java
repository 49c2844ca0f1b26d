/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK's rewarded video (outside code, not served by any
 * registry). A load succeeds for a non-empty ad unit id and fails for an empty one; a show of a
 * loaded ad runs it through: opened, started, completed, rewarded, closed. A test sets
 * skipNextShow to make the next show close without completion or reward.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.text.TextUtils;

public class RewardedVideoAd {

    public static boolean skipNextShow;

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The real loadAd also takes an AdRequest and reports later; this one takes only the id and
     * calls the listener before returning.
     */
    public void loadAd(String adUnitId) {
        loaded = !TextUtils.isEmpty(adUnitId);
        if (loaded) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailedToLoad(0);
        }
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        if (skipNextShow) {
            skipNextShow = false;
        } else {
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem());
        }
        listener.onRewardedVideoAdClosed();
    }
}
