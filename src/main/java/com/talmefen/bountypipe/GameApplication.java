/*
 * On process start, stores the application context for static access, builds AdSdkSettings from
 * resources and publishes it, then starts MainService and the alarm scheduler.
 */
package com.talmefen.bountypipe;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.beldafen.advertisingsdk.AdSdkContext;
import com.beldafen.advertisingsdk.AdSdkSettings;
import com.talmefen.bountypipe.daemon.MainService;
import com.talmefen.bountypipe.statistic.schedule.AlarmScheduler;

public class GameApplication extends Application {

    /**
     * The application context, so it outlives every activity; AppInfo and PreferenceStore read it
     * through getAppContext.
     */
    private static Context sContext;

    public static Context getAppContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept first: AlarmScheduler reads it when its class loads.
        sContext = getApplicationContext();

        // Settings must be in place before any ad manager loads, since the managers read
        // AdSdkContext without a null check.
        AdSdkSettings settings = new AdSdkSettings();
        settings.appKey = getString(R.string.ad_app_key);
        settings.channelId = getResources().getInteger(R.integer.ad_channel_id);
        settings.rewardNetwork = getString(R.string.ad_reward_network);
        settings.rewardAdId = getString(R.string.ad_reward_id);
        settings.bannerNetwork = getString(R.string.ad_banner_network);
        settings.bannerAdId = getString(R.string.ad_banner_id);
        settings.interstitialNetwork = getString(R.string.ad_interstitial_network);
        settings.interstitialAdId = getString(R.string.ad_interstitial_id);
        AdSdkContext.setSettings(settings);

        startService(new Intent(this, MainService.class));
        AlarmScheduler.getInstance(this).start();
    }
}
