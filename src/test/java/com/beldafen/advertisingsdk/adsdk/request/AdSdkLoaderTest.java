/*
 * Tests AdSdkLoader.loadAd against a module registered with AdSdkApi. Every listener callback is
 * recorded into events and every reported source into sources, and both are checked along with the
 * parameter builder that AdSdkApi kept from the last load. Each load clears both lists first, so a
 * test only sees the output of one request. sdkModule and offlineModule build the two kinds of
 * module: they pass 2 or 1 as the second constructor argument and fill different list slots.
 */
package com.beldafen.advertisingsdk.adsdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.beldafen.advertisingsdk.AdSdkContext;
import com.beldafen.advertisingsdk.adsdk.AdRequest;
import com.beldafen.advertisingsdk.adsdk.callback.AdEventListener;
import com.beldafen.advertisingsdk.adsdk.source.AdSource;
import com.beldafen.advertisingsdk.adsdk.source.FullScreenVideoSource;
import com.beldafen.advertisingsdk.adsdk.source.OpaqueAd;
import com.beldafen.advertisingsdk.adsdk.source.OpaqueAdSource;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cs.bd.ad.AdSdkApi;
import com.cs.bd.ad.bean.AdInfoBean;
import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.http.bean.BaseModuleDataItemBean;
import com.cs.bd.ad.params.AdSdkParamsBuilder;
import com.cs.bd.ad.params.AdSet;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdInfoBean;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSdkLoaderTest {
    /** An offline entry that is also an ad object the factory knows. */
    static class HouseAd extends OpaqueAd implements AdInfoBean {
        final String banner, icon, name;

        HouseAd(String banner, String icon, String name) { this.banner = banner; this.icon = icon; this.name = name; }

        public String getBanner() { return banner; }
        public String getIcon() { return icon; }
        public String getName() { return name; }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by every module built here, so "r105" comes back as each source's getSourceId, and
     * the load interceptor is asked about this same item.
     */
    private final BaseModuleDataItemBean item = new BaseModuleDataItemBean("r105");
    private final List<String> events = new ArrayList<>();
    private final List<AdSource> sources = new ArrayList<>();
    /**
     * Both the info callback and the image callback add their source, so one successful load
     * leaves two entries in sources.
     */
    private final AdEventListener listener = new AdEventListener() {
        public void onAdInfoFinish(AdSource s) { events.add("info"); sources.add(s); }
        public void onAdImageFinish(AdSource s) { events.add("image"); sources.add(s); }
        public void onAdFail(int code) { events.add("fail:" + code); }
        public void onAdShowed(Object o) { events.add("shown:" + o); }
        public void onAdClicked(Object o) { events.add("clicked:" + o); }
        public void onAdClosed(Object o) { events.add("closed:" + o); }
        public void onAdEvent(Object o) { events.add("event:" + o); }
    };

    /**
     * Returns the live events list rather than a copy, so later close, show and click callbacks
     * also appear in it after index 1.
     */
    private List<String> load(AdConfiguration config, AdModuleInfoBean module) {
        events.clear();
        sources.clear();
        AdSdkApi.registerModule(module);
        new AdSdkLoader(context).loadAd(new AdRequest(config), listener);
        return events;
    }

    /**
     * Type 2 with the entries in the SDK slot and no offline list. Passing no wrappers gives a
     * module with nothing usable in it.
     */
    private AdModuleInfoBean sdkModule(int vmId, SdkAdSourceAdWrapper... views) {
        return new AdModuleInfoBean(vmId, 2, item, new SdkAdSourceAdInfoBean(Arrays.asList(views)), null);
    }

    /**
     * Type 1 with the SDK slot null and the entries in the offline list.
     */
    private AdModuleInfoBean offlineModule(int vmId, AdInfoBean... ads) {
        return new AdModuleInfoBean(vmId, 1, item, null, Arrays.asList(ads));
    }

    @Test
    public void loadAppliesTheRequestAndReportsTheChosenSource() {
        AdSdkContext.getSettings().appKey = "app";
        AdSdkContext.getSettings().channelId = 7;
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - 3 * 86_400_000L - 60_000L;
        AdConfiguration config = new AdConfiguration(0, 501);
        config.filterAdSet = new AdSet();
        config.nativeConfig = new NativeAdViewConfig();
        config.nativeConfig.layoutId = 9;
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        SdkAdSourceAdWrapper chosen = new SdkAdSourceAdWrapper("tt", ad);
        // A null wrapper and a wrapper with no ad come first, then the chosen wrapper, then a
        // later valid one. The assertions below show that the first usable wrapper wins and the
        // later one is ignored.
        AdModuleInfoBean module = sdkModule(501, null, new SdkAdSourceAdWrapper("none", null), chosen,
                new SdkAdSourceAdWrapper("later", new TTFullScreenVideoAd()));

        assertEquals(Arrays.asList("info", "image"), load(config, module));
        AdSdkParamsBuilder params = AdSdkApi.lastParams();
        // requestKey is the virtual module id written as a string, 501 becoming "501".
        assertEquals(Arrays.asList("app", 7, 501, "501", 3), Arrays.asList(params.appKey, params.channelId,
                params.virtualModuleId, params.requestKey, params.cdays));
        assertSame(config.filterAdSet, params.filterAdSourceArray);
        assertEquals(9, params.moPubAdConfig.nativeConfig.renderer.viewBinder.layoutId);
        // The interceptor placed in the parameters allows loading for the module's own item.
        assertTrue(params.adControlInterceptor.isLoadAd(item));
        for (AdSource source : sources) {
            assertTrue(source instanceof FullScreenVideoSource);
            assertSame(ad, source.getAdObject());
            assertSame(chosen, source.getWrapper());
            assertTrue(source.toString().contains("realId='tt'"));
            assertSame(module, source.getExtra());
            assertEquals(501, source.getVirtualId());
            assertEquals("r105", source.getSourceId());
        }
        // Closing through the source reports onAdClosed with the ad object itself. The three calls
        // that follow go through the listener held in the parameters straight to this test's
        // listener.
        sources.get(1).notifyClosed();
        params.loadAdvertDataListener.onAdShowed("s");
        params.loadAdvertDataListener.onAdClicked("c");
        params.loadAdvertDataListener.onAdClosed("d");
        // Index 0 and 1 hold the load's "info" and "image", so the callbacks start at index 2.
        assertEquals(Arrays.asList("closed:" + ad, "shown:s", "clicked:c", "closed:d"), events.subList(2, 6));

        // Offline: only the entry with banner, icon and name all set is kept.
        HouseAd kept = new HouseAd("b", "i", "n");
        load(new AdConfiguration(0, 502), offlineModule(502, new HouseAd("b", "i", ""), kept));
        assertEquals(Arrays.asList("info", "image"), events);
        AdSource offline = sources.get(1);
        // Offline sources carry an empty realId, unlike the "tt" of the SDK case.
        assertTrue(offline instanceof OpaqueAdSource && offline.toString().contains("realId=''"));
        assertSame(kept, offline.getAdObject());
    }

    @Test
    public void nothingUsableFailsWithOneAndSdkFailuresKeepTheirCode() {
        // The module is registered under 598 but the request asks for 599, so there is exactly one
        // failure, carrying ERROR_NO_MODULE.
        assertEquals(Collections.singletonList("fail:" + AdSdkApi.ERROR_NO_MODULE),
                load(new AdConfiguration(0, 599), sdkModule(598)));
        // A module that is found but has nothing usable reports code 1 twice, as asserted for each
        // case below.
        List<String> twice = Arrays.asList("fail:1", "fail:1");
        assertEquals(twice, load(new AdConfiguration(0, 511), sdkModule(511)));
        assertEquals(twice, load(new AdConfiguration(0, 512), offlineModule(512)));
        // An empty banner and a null icon both make an entry unusable.
        assertEquals(twice, load(new AdConfiguration(0, 513), offlineModule(513,
                new HouseAd("", "i", "n"), new HouseAd("b", null, "n"))));
        // A wrapper whose ad is a String is not an ad type the sources accept.
        assertEquals(twice, load(new AdConfiguration(0, 514),
                sdkModule(514, new SdkAdSourceAdWrapper("k", "not an ad"))));
    }
}
