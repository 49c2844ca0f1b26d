/*
 * Singleton that shows short toasts for ad events, using the activity that ContextHolder holds,
 * which VideoAdManager.init sets.
 */
package com.beldafen.advertisingsdk.adsdk;

import android.widget.Toast;

import com.beldafen.advertisingsdk.adsdk.request.AdConfiguration;
import com.beldafen.advertisingsdk.util.ContextHolder;

/**
 * Tells the player about ad events that concern them.
 */
public final class AdSdkManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AdSdkManager sInstance = new AdSdkManager();

    public static AdSdkManager getInstance() {
        return sInstance;
    }

    /**
     * The reward video of this configuration was skipped, so it earns nothing.
     */
    public final void onRewardSkipped(AdConfiguration config) {
        Toast.makeText(ContextHolder.getContext(), "Video skipped: no reward", Toast.LENGTH_SHORT).show();
    }
}
