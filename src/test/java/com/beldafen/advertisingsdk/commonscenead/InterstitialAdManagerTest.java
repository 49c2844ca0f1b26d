/*
 * Plays interstitials through the Unity bridge for each value of interstitialNetwork and reads the
 * manager's log lines to see what happened. A call with nothing loaded only starts a load, and a
 * dismissed ad is followed by a fresh load, so each network needs three calls to show the whole
 * cycle.
 */
package com.beldafen.advertisingsdk.commonscenead;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.beldafen.advertisingsdk.AdSdkContext;
import com.talmefen.bountypipe.AppTest;
import com.talmefen.bountypipe.unityevent.UnityEventHandler;

import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

public class InterstitialAdManagerTest extends AppTest {

    /** Plays the ad as Unity does and returns what the manager heard. */
    private List<String> playAds() {
        // Clearing first makes the returned lines belong to this call alone.
        ShadowLog.clear();
        UnityEventHandler.getInstance().PlayAdsBridge(3);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return logs("InterstitialAdManager");
    }

    @Test
    public void interstitialIsShownAndDismissedForBothNetworks() {
        for (String network : new String[]{"max", "mopub"}) {
            AdSdkContext.getSettings().interstitialNetwork = network;
            AdSdkContext.getSettings().interstitialAdId = network + "_interstitial";
            // Each network gets its own launch after its settings are written.
            launch();
            // None loaded yet: the call loads one.
            List<String> shown = List.of("interstitial shown: " + network + "_interstitial",
                    "interstitial dismissed: " + network + "_interstitial");
            // Nothing is loaded on the first call, so it logs nothing and only starts a load.
            assertEquals(List.of(), playAds());
            assertEquals(shown, playAds());
            // The next one loaded after the dismiss.
            assertEquals(shown, playAds());
        }
    }

    @Test
    public void failedLoadLeavesNothingToShow() {
        // An empty ad id fails every load. The app is launched once, and each network is then
        // switched in with the same activity.
        AdSdkContext.getSettings().interstitialAdId = "";
        launch();
        for (String network : new String[]{"max", "mopub"}) {
            AdSdkContext.getSettings().interstitialNetwork = network;
            assertEquals(List.of("interstitial failed to load"), playAds());
            // Failure repeats on the second call, so a failed load never leaves an ad behind to
            // show.
            assertEquals(List.of("interstitial failed to load"), playAds());
        }
    }
}
