/*
 * Tests the singleton UnityEventHandler through its Bridge methods and its lottery calls under
 * Robolectric. The first test makes bridge calls from a separate thread, drains the main looper
 * with idle(), and expects every observer to have recorded each call on the main thread. The other
 * tests launch UnityPlayerActivity or set up package, device, preference and network state through
 * shadows and shared preferences. They then check the answers the handler returns directly, or the
 * ones it sends on, read back through responses, awaitResponses and logs. The static BillingClient
 * flag switches purchases between unpaid and paid.
 */
package com.talmefen.bountypipe.unityevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.android.billingclient.api.BillingClient;
import com.talmefen.bountypipe.AppTest;
import com.talmefen.bountypipe.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class UnityEventHandlerTest extends AppTest {

    /** An observer that records each bridge call, marked "!" when it is off the main thread. */
    private static BridgeObserver recorder(List<String> calls) {
        return (BridgeObserver) Proxy.newProxyInstance(BridgeObserver.class.getClassLoader(),
                new Class<?>[]{BridgeObserver.class}, (proxy, method, args) -> {
                    boolean main = Looper.myLooper() == Looper.getMainLooper();
                    // A call to PayBridge("coins", "2") is recorded as "PayBridge[coins, 2]". A
                    // method without arguments is recorded by its name alone, because the proxy
                    // gets null args for it. A call off the main thread gets a trailing "!", so it
                    // can never equal an expected entry.
                    calls.add(method.getName() + (args == null ? "" : List.of(args)) + (main ? "" : "!"));
                    // Null only suits void methods; a primitive return type would make the proxy
                    // throw a NullPointerException on unboxing.
                    return null;
                });
    }

    private static void idle() {
        // Runs the tasks now queued on the main looper, so observer calls posted there have
        // happened before the asserts read the lists.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bridgeCallsReachEachRegisteredObserverOnTheMainThread() throws Exception {
        UnityEventHandler handler = UnityEventHandler.getInstance();
        List<String> replaced = new ArrayList<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        handler.registerObserver("a", recorder(replaced));
        // Registering again under "a" must replace the earlier observer, which is why replaced
        // must get no call.
        handler.registerObserver("a", recorder(first));
        handler.registerObserver("b", recorder(second));
        // A null observer must not be kept: unRegisterObserver("c") below has to answer false.
        handler.registerObserver("c", null);
        // The observer under the empty key must get no call either; it shares replaced, which must
        // stay empty.
        handler.registerObserver("", recorder(replaced));

        // The calls are made from a thread other than the main one, so the "!" marker shows
        // whether they were moved to the main thread; join and idle make sure every delivery has
        // run.
        Thread unity = new Thread(() -> {
            handler.EnterGameBridge();
            handler.PayBridge("coins", "2");
            handler.WatchVideoBridge();
            handler.PlayAdsBridge(3);
            handler.SetBannerActiveBridge(true);
            handler.QuitGameBridge();
        });
        unity.start();
        unity.join();
        idle();

        List<String> expected = List.of("EnterGameBridge", "PayBridge[coins, 2]", "WatchVideoBridge",
                "PlayAdsBridge[3]", "SetBannerActiveBridge[true]", "QuitGameBridge");
        assertEquals(expected, first);
        assertEquals(expected, second);
        assertTrue(replaced.isEmpty());
        // Removing "a" must succeed once and report false the second time.
        assertTrue(handler.unRegisterObserver("a"));
        assertFalse(handler.unRegisterObserver("a"));
        assertFalse(handler.unRegisterObserver("c"));
        // After clearAllObserver, the "b" recorder must get nothing more, so second still equals
        // expected after one more QuitGameBridge.
        handler.clearAllObserver();
        handler.QuitGameBridge();
        idle();
        assertEquals(expected, second);
    }

    @Test
    public void activityObservesUntilDestroyedAndQuitFinishesIt() {
        // The launched activity must react to QuitGameBridge by finishing.
        ActivityController<UnityPlayerActivity> controller = launch();
        UnityEventHandler.getInstance().QuitGameBridge();
        idle();
        assertTrue(controller.get().isFinishing());

        controller.destroy();
        // After destroy, the key "UnityPlayerActivity" must already be gone, so removing it
        // reports false.
        assertFalse(UnityEventHandler.getInstance().unRegisterObserver("UnityPlayerActivity"));
    }

    @Test
    public void payAnswersUnpaidUnlessTheTestSetsItPaid() {
        launch();
        // With the flag off, the purchase must answer "102:0"; with it on, it must answer "102:1".
        UnityEventHandler.getInstance().PayBridge("coins_100", "1");
        idle();
        BillingClient.setPaidForTest(true);
        try {
            UnityEventHandler.getInstance().PayBridge("coins_100", "1");
            idle();
        } finally {
            // Reset in finally because paidForTest is static and would otherwise carry over into
            // later tests.
            BillingClient.setPaidForTest(false);
        }
        assertEquals(List.of("102:0", "102:1"), responses());
    }

    @Test
    public void queriesAnswerFromThePackageDeviceAndStore() throws Exception {
        // A fixed ANDROID_ID gives "did" a known value.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        UnityEventHandler handler = UnityEventHandler.getInstance();
        // The end of this test makes lastUpdateTime one greater than firstInstallTime and then
        // expects false.
        assertTrue(handler.IsFirstInstallBridge());
        assertEquals(1, handler.GetVersionCodeBridge());
        assertEquals("1.0", handler.GetVersionNameBridge());
        JSONObject info = new JSONObject(handler.GetDevicesInfoBridge());
        // The info must have nine fields; five of them are checked by value.
        assertEquals(9, info.length());
        assertEquals(1, info.getInt("app_version_number"));
        assertEquals("200", info.getString("channel"));
        assertEquals("device-1", info.getString("did"));
        assertEquals(Build.MODEL, info.getString("phone_model"));
        assertEquals("organic", info.getString("user_type"));
        // With no "key_lottery_date" stored in "game_preferences", the answer must be the empty
        // string.
        assertEquals("", handler.GetEventDataBridge());

        app().getSharedPreferences("game_preferences", Context.MODE_PRIVATE).edit()
                .putString("key_lottery_date", "2026-12-14").commit();
        assertEquals("2026-12-14", handler.GetEventDataBridge());
        // Reinstalling the package info with a later lastUpdateTime turns the install into an
        // update.
        PackageInfo updated = app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
        updated.lastUpdateTime = updated.firstInstallTime + 1;
        shadowOf(app().getPackageManager()).installPackage(updated);
        assertFalse(handler.IsFirstInstallBridge());
    }

    @Test
    public void boxDataPrefersTheStoredValueElseSwitchesOnForBoughtChannels() throws Exception {
        UnityEventHandler handler = UnityEventHandler.getInstance();
        // With no "key_treasure_ab" stored, "switch" must be "1" for "userbuy" and "apkbuy" and
        // "0" for "organic"; the channel type is the assertion message.
        for (String channelType : new String[]{"userbuy", "apkbuy", "organic"}) {
            app().getSharedPreferences("buychannel", Context.MODE_PRIVATE).edit()
                    .putString("channel_type", channelType).commit();
            String expected = channelType.equals("organic") ? "0" : "1";
            assertEquals(channelType, expected, new JSONObject(handler.GetBoxDataBridge()).getString("switch"));
        }
        // A stored value must win and come back verbatim, whatever the channel type.
        app().getSharedPreferences("game_preferences", Context.MODE_PRIVATE).edit()
                .putString("key_treasure_ab", "{\"switch\":\"1\"}").commit();
        assertEquals("{\"switch\":\"1\"}", handler.GetBoxDataBridge());
    }

    @Test
    public void lotteryServiceDrawsKeepsPointsAndOpensPages() throws Exception {
        UnityEventHandler handler = UnityEventHandler.getInstance();
        handler.LaunchEvent(7);
        // The test waits for the draw before the other calls, so the draw is the first response;
        // it is parsed from after "105:".
        awaitResponses(1);
        // By the next wait there must be three responses, among them "105:[]" and "106:10000".
        handler.LaunchEvent(0);
        handler.GetMidValue();
        handler.OpenCheckView();
        handler.OpenPointView();
        handler.OpenDetail();
        handler.OpenScrollScene(2);
        handler.OpenScrollScene(0);
        awaitResponses(3);
        // This is asked last, so the user info is the fourth response; its points must equal the
        // points of the draw, which in turn equal the prize.
        handler.GetUserInfo();

        List<String> responses = awaitResponses(4);
        JSONObject draw = new JSONObject(responses.get(0).substring("105:".length()));
        assertEquals(7, draw.getInt("event_id"));
        assertEquals(draw.getInt("prize"), draw.getInt("points"));
        assertTrue(responses.contains("105:[]"));
        assertTrue(responses.contains("106:10000"));
        JSONObject user = new JSONObject(responses.get(3).substring("104:".length()));
        assertEquals(draw.getInt("points"), user.getInt("points"));
        // Pages must open in call order: 3, 4, 2, then page 1 with sceneId 2; OpenScrollScene(0)
        // must log no page.
        assertEquals(List.of("openPage 3", "openPage 4", "openPage 2", "openPage 1 LaunchParam{sceneId=2}"),
                logs("LuckyDog"));
    }

    @Test
    public void busyServiceShowsToastOpensPageZeroAndAnswersEmptyUserInfo() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the service is expected to count as busy.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        UnityEventHandler handler = UnityEventHandler.getInstance();
        handler.GetUserInfo();
        handler.LaunchEvent(7);
        handler.OpenScrollScene(2);
        // The test expects one "Server is busy" toast and only the empty user info answer
        // "104:[]", so LaunchEvent must answer nothing. It also expects page 0 to be logged once
        // for each of the three calls.
        idle();

        assertEquals("Server is busy", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("104:[]"), responses());
        assertEquals(List.of("openPage 0", "openPage 0", "openPage 0"), logs("LuckyDog"));
    }
}
