/*
 * Exercises AdSource subclasses directly, without a loader. The tests check how notifyShown and
 * notifyClicked are forwarded by type, that show() drives the ad object on the activity stored in
 * ContextHolder, and that destroy and disableAutoRefresh reach the underlying ad. Interaction
 * listeners on the ad objects write into events, so the order of the SDK callbacks can be
 * asserted.
 */
package com.beldafen.advertisingsdk.adsdk.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.beldafen.advertisingsdk.adsdk.callback.AdEventListener;
import com.beldafen.advertisingsdk.util.ContextHolder;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSourceTest {
    private final List<String> events = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Registered on the video ad so its show and close reach events.
     */
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener videoListener =
            new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                public void onAdShow() { events.add("show"); }
                public void onAdClose() { events.add("close"); }
            };
    private final TTNativeExpressAd.ExpressAdInteractionListener expressListener =
            new TTNativeExpressAd.ExpressAdInteractionListener() {
                public void onRenderSuccess() { events.add("render"); }
                public void onAdShow() { events.add("show"); }
                public void onAdDismiss() { events.add("dismiss"); }
            };

    /**
     * The proxy records the name of any AdEventListener method the source calls, so forwarding is
     * seen without knowing which methods each type uses. An empty string means nothing was
     * forwarded.
     */
    private String forwarded(AdSource source) {
        events.clear();
        source.setAdEventListener((AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> events.add(method.getName())));
        source.notifyShown();
        source.notifyClicked();
        return String.join(",", events);
    }

    @Test
    public void notifyShownAndClickedForwardByType() {
        // Forwarding differs by type: full-screen video forwards neither call, the opaque source
        // forwards only shown, and the MoPub banner forwards both.
        assertEquals("", forwarded(new FullScreenVideoSource()));
        assertEquals("onAdShowed", forwarded(new OpaqueAdSource()));
        assertEquals("onAdShowed,onAdClicked", forwarded(new MoPubBannerSource()));
    }

    @Test
    public void showRunsTheAdOnTheHolderActivityAndDestroyReleasesIt() {
        // show() takes its activity from ContextHolder, so the holder must be set before any show.
        ContextHolder.setContext(activity);
        TTFullScreenVideoAd video = new TTFullScreenVideoAd();
        video.setFullScreenVideoAdInteractionListener(videoListener);
        AdSource videoSource = new FullScreenVideoSource();
        videoSource.setAdObject(video);
        TTNativeExpressAd express = new TTNativeExpressAd();
        express.setExpressInteractionListener(expressListener);
        AdSource expressSource = new TTNativeExpressSource();
        expressSource.setAdObject(express);
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, "unit");
        // The interstitial is loaded first so show can succeed; afterwards isReady is false.
        interstitial.load();
        AdSource interstitialSource = new MoPubInterstitialSource();
        interstitialSource.setAdObject(interstitial);
        // && short-circuits, so a false result from an earlier source would leave the later ones
        // unshown and change the recorded events.
        assertTrue(videoSource.show() && expressSource.show() && interstitialSource.show());
        // The video reports show then close, and the express ad reports render, show, dismiss. The
        // interstitial adds nothing here because it has no listener on events.
        assertEquals(Arrays.asList("show", "close", "render", "show", "dismiss"), events);
        assertFalse(interstitial.isReady());
        // A source without an ad object returns false.
        assertFalse(new FullScreenVideoSource().show());

        events.clear();
        // After destroy, driving the same ad objects directly records nothing, even though the
        // express listener is attached again and the ad is rendered and shown.
        videoSource.destroy();
        expressSource.destroy();
        video.showFullScreenVideoAd(activity);
        express.setExpressInteractionListener(expressListener);
        express.render();
        express.showInteractionExpressAd(activity);
        assertEquals(new ArrayList<String>(), events);
    }

    @Test
    public void nativeDestroyDetachesThenDestroysAndBannerStopsRefreshing() {
        // Overrides record the detach and the destroy so their order can be asserted.
        NativeAd nativeAd = new NativeAd() {
            @Override
            public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
                events.add("listener:" + listener);
            }

            @Override
            public void destroy() {
                events.add("destroy");
            }
        };
        AdSource nativeSource = new NativeAdSource();
        nativeSource.setAdObject(nativeAd);
        nativeSource.destroy();
        // The listener is set to null before destroy runs.
        assertEquals(Arrays.asList("listener:null", "destroy"), events);

        MoPubView banner = new MoPubView(activity);
        AdSource bannerSource = new MoPubBannerSource();
        bannerSource.setAdObject(banner);
        bannerSource.disableAutoRefresh();
        assertFalse(banner.getAutorefreshEnabled());
    }
}
