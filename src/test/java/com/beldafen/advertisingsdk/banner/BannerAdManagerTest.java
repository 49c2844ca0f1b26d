/*
 * Launches the game and switches the banner on and off through the Unity bridge, as the engine
 * does, for each value of bannerNetwork. It checks the banner view that is added to and removed
 * from the engine's view, and counts the lines logged under BannerAdManager.
 */
package com.beldafen.advertisingsdk.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.beldafen.advertisingsdk.AdSdkContext;
import com.mopub.mobileads.MoPubView;
import com.talmefen.bountypipe.AppTest;
import com.talmefen.bountypipe.unityevent.UnityEventHandler;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

public class BannerAdManagerTest extends AppTest {

    private ViewGroup content;

    /**
     * Runs before each test. The engine's view is the first child of the content frame.
     */
    @Before
    public void launchGame() {
        // The engine's view, which the activity hands to the banner.
        ViewGroup root = launch().get().findViewById(android.R.id.content);
        content = (ViewGroup) root.getChildAt(0);
    }

    /**
     * The bridge posts its work to the main looper; idling runs it before the caller asserts.
     */
    private void setBannerActive(boolean isShow) {
        UnityEventHandler.getInstance().SetBannerActiveBridge(isShow);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerAppearsAndGoesForBothNetworks() {
        String[] networks = {"max", "mopub"};
        Class<?>[] views = {MaxAdView.class, MoPubView.class};
        // The same content view is used for both networks, so a banner left behind by the first
        // network would make the second count 2.
        for (int i = 0; i < networks.length; i++) {
            AdSdkContext.getSettings().bannerNetwork = networks[i];
            setBannerActive(true);
            assertEquals(1, content.getChildCount());
            View banner = content.getChildAt(0);
            assertEquals(views[i], banner.getClass());
            banner.performClick();
            setBannerActive(false);
            assertEquals(0, content.getChildCount());
            // Hiding a MoPub banner also turns off its auto refresh.
            if (banner instanceof MoPubView) {
                assertFalse(((MoPubView) banner).getAutorefreshEnabled());
            }
        }
        // MAX: displayed, clicked, hidden; MoPub: clicked.
        assertEquals(4, logs("BannerAdManager").size());
    }

    @Test
    public void failedLoadShowsNothing() {
        // An empty ad id makes both networks' loads fail. Nothing is added, and each network logs
        // one line, giving 2.
        AdSdkContext.getSettings().bannerAdId = "";
        for (String network : new String[]{"max", "mopub"}) {
            AdSdkContext.getSettings().bannerNetwork = network;
            setBannerActive(true);
            assertEquals(0, content.getChildCount());
            setBannerActive(false);
        }
        assertEquals(2, logs("BannerAdManager").size());
    }
}
