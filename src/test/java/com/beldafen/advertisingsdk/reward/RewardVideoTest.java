/*
 * Drives rewarded video through the Unity bridge. The answer Unity receives is read from the log:
 * "101:1" means rewarded and "101:0" means not. Static flags on the network classes (skipNextShow,
 * failNextShow, nextFinish) decide how the next show ends. Toast counts and the lines logged under
 * VideoAdManager and RewardAdManager show what the player saw and which failures were logged.
 */
package com.beldafen.advertisingsdk.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.beldafen.advertisingsdk.AdSdkContext;
import com.beldafen.advertisingsdk.video.VideoAdManager;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.talmefen.bountypipe.AppTest;
import com.talmefen.bountypipe.unityevent.UnityEventHandler;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class RewardVideoTest extends AppTest {

    /**
     * Every rewardNetwork value the tests run through, in the order they are tried.
     */
    private static final String[] NETWORKS = {"admob", "admob_reward", "facebook", "max", "max_reward",
            "mopub", "pangle", "unity", "vungle"};

    private Activity activity;

    @Before
    public void launchGame() {
        activity = launch().get();
    }

    /** Configures the network and inits as the game's first use does. */
    private void initWith(String network, String adId) {
        AdSdkContext.getSettings().rewardNetwork = network;
        AdSdkContext.getSettings().rewardAdId = adId;
        VideoAdManager.init(activity);
    }

    /** Asks for the video as Unity does and returns the answer Unity got. */
    private String watch() {
        int before = responses().size();
        UnityEventHandler.getInstance().WatchVideoBridge();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> told = responses();
        assertEquals(before + 1, told.size());
        return told.get(before);
    }

    /**
     * Each failed show logs one VideoAdManager line, so the count grows by one per failure.
     */
    private int showFailures() {
        return logs("VideoAdManager").size();
    }

    @Test
    public void watchVideoFromUnityEarnsTheRewardAndLoadsTheNext() {
        // Before anything has loaded, the first request is answered unrewarded.
        assertEquals("101:0", watch());

        UnityEventHandler.getInstance().EnterGameBridge();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UnityEventHandler.getInstance().IsVideoHasLoadBridge());

        // The same answer twice shows that a new video was loaded after the first reward.
        assertEquals("101:1", watch());
        assertTrue(VideoAdManager.getInstance().isVideoLoaded());
        assertEquals("101:1", watch());
    }

    @Test
    public void eachNetworkCarriesAWholeShowToTheReward() {
        for (String network : NETWORKS) {
            initWith(network, "reward_" + network);
            assertTrue(network, VideoAdManager.getInstance().isVideoLoaded());
            // The network name is the assertion message, so a failure names the network.
            assertEquals(network, "101:1", watch());
            assertTrue(network, VideoAdManager.getInstance().isVideoLoaded());
        }
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, showFailures());
    }

    @Test
    public void skipsEarnNothingAndTheRuledOnesTellThePlayer() {
        // AdMob rewarded video: a close without onRewarded is a skip, even after a rewarded show.
        initWith("admob_reward", "reward");
        assertEquals("101:1", watch());
        RewardedVideoAd.skipNextShow = true;
        assertEquals("101:0", watch());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Video skipped: no reward", ShadowToast.getTextOfLatestToast());
        // Each show reported shown once although both open and start arrived.
        assertEquals(2, logs("RewardAdManager").size());

        initWith("unity", "reward");
        // Unity reports the skip through its finish state, which raises the toast count to 2.
        UnityAds.nextFinish = UnityAds.FinishState.SKIPPED;
        assertEquals("101:0", watch());
        assertEquals(2, ShadowToast.shownToastCount());

        // Pangle and Vungle close a skipped video without a word to the player.
        initWith("pangle", "reward");
        TTRewardVideoAd.skipNextShow = true;
        assertEquals("101:0", watch());
        initWith("vungle", "reward");
        Vungle.skipNextShow = true;
        assertEquals("101:0", watch());
        // Still 2 after the Pangle and Vungle skips, and no show failure was logged.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, showFailures());
    }

    @Test
    public void showFailuresReachTheCallerAndEndTheShowUnrewarded() {
        String[] networks = {"max", "max_reward", "mopub", "pangle", "unity", "vungle"};
        for (int i = 0; i < networks.length; i++) {
            initWith(networks[i], "reward");
            // i <= 1 covers both max and max_reward; every other flag is set only at its own
            // network's index, and Unity is given ERROR only at index 4.
            MaxInterstitialAd.failNextShow = i <= 1;
            MoPubRewardedVideos.failNextShow = i == 2;
            TTRewardVideoAd.failNextShow = i == 3;
            UnityAds.nextFinish = i == 4 ? UnityAds.FinishState.ERROR : UnityAds.FinishState.COMPLETED;
            Vungle.failNextShow = i == 5;
            assertEquals(networks[i], "101:0", watch());
            // Failures accumulate over the loop, so the count after network i is i + 1.
            assertEquals(networks[i], i + 1, showFailures());
            // A failed show still leaves the next video loaded.
            assertTrue(networks[i], VideoAdManager.getInstance().isVideoLoaded());
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void failedLoadsLeaveNothingToShow() {
        for (String network : NETWORKS) {
            // An empty ad id makes the load fail on every network.
            initWith(network, "");
            assertFalse(network, VideoAdManager.getInstance().isVideoLoaded());
            assertEquals(network, "101:0", watch());
        }
        // A Vungle SDK that fails to init is a failed load as well.
        int warnings = logs("RewardAdManager").size();
        // An empty appKey makes Vungle's init fail, which logs one more RewardAdManager warning.
        AdSdkContext.getSettings().appKey = "";
        initWith("vungle", "reward");
        assertFalse(VideoAdManager.getInstance().isVideoLoaded());
        assertEquals(warnings + 1, logs("RewardAdManager").size());
    }
}
