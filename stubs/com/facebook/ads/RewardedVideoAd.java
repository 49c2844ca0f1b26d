/*
 * Stand-in for the Facebook Audience Network SDK's rewarded video (outside code, not served by any
 * registry). A load succeeds for a non-empty placement id and fails for an empty one; a show of a
 * loaded ad runs it through: impression, completed, closed.
 */
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

public class RewardedVideoAd implements Ad {

    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The real SDK loads over the network and calls the listener later; this stub calls it before
     * loadAd returns.
     */
    public void loadAd() {
        loaded = !TextUtils.isEmpty(placementId);
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onLoggingImpression(this);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
