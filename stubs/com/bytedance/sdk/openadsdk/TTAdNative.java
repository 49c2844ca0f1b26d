/*
 * Stand-in for the Pangle SDK's ad loader (outside code, not served by any registry). A reward
 * video load succeeds for a non-empty code id and fails for an empty one.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public TTAdNative(Context context) {
    }

    /**
     * This stub takes a code id and answers at once; Pangle takes an AdSlot and loads
     * asynchronously.
     */
    public void loadRewardVideoAd(String codeId, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(codeId)) {
            listener.onError(-1, "empty code id");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        listener.onRewardVideoCached();
    }
}
