/*
 * Base for the tests that run the app. launch starts the game through its launcher intent, and the
 * helpers read Robolectric's captured log: responses picks out the answers sent to Unity and logs
 * returns any tag's messages. After each test, the static sInstance fields of the listed
 * singletons are reset to null, so none keeps the previous test's application.
 */
package com.talmefen.bountypipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.beldafen.advertisingsdk.video.VideoAdManager;
import com.cs.bd.luckydog.core.LuckyDogCore;
import com.cs.statistic.StatisticsManager;
import com.talmefen.bountypipe.statistic.schedule.AlarmScheduler;
import com.talmefen.bountypipe.unityevent.UnityEventHandler;
import com.talmefen.bountypipe.util.PreferenceStore;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tests that run the app in Robolectric, which makes a new GameApplication for each
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The text after this prefix is the "code:payload" answer.
     */
    private static final String RESPONSE = "PlatformToUnity.Response: ";

    /** Drops the singletons that would keep this test's application for the next test. */
    @After
    public void dropSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{UnityEventHandler.class, PreferenceStore.class,
                AlarmScheduler.class, StatisticsManager.class, LuckyDogCore.class, VideoAdManager.class}) {
            // Each listed class must declare a field named sInstance, or getDeclaredField throws
            // and the test fails.
            Field instance = type.getDeclaredField("sInstance");
            instance.setAccessible(true);
            // The target is null because the field is static.
            instance.set(null, null);
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts UnityPlayerActivity through the app's launcher intent. */
    protected static ActivityController<UnityPlayerActivity> launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup() takes the activity through create, start and resume, so it is running when
        // returned.
        return Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup();
    }

    /** Runs the main looper until background tasks have posted this many answers back to it. */
    protected static List<String> awaitResponses(int count) throws InterruptedException {
        // Idling once first counts answers that were already posted.
        shadowOf(Looper.getMainLooper()).idle();
        // At most 250 rounds of 20 ms, about 5 seconds. After that it returns whatever arrived,
        // possibly fewer than count, so callers check the size.
        for (int i = 0; i < 250 && responses().size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return responses();
    }

    /** The answers sent to Unity so far, as "code:payload". */
    protected static List<String> responses() {
        List<String> responses = new ArrayList<>();
        // Only "Unity" messages with the prefix are kept, with the prefix stripped.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            if (item.msg.startsWith(RESPONSE)) {
                responses.add(item.msg.substring(RESPONSE.length()));
            }
        }
        return responses;
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
