/*
 * Checks the statistic upload flow. At app start an RTC alarm for type 105 is scheduled at once;
 * delivering that alarm writes one record to StatisticsManager.LOG_FILE, stores the upload time
 * and schedules the next alarm eight hours later. The receiver drops other actions and types, and
 * a 103 upload from Unity writes one record of 25 fields separated by "||".
 */
package com.talmefen.bountypipe.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.beldafen.advertisingsdk.AdSdkContext;
import com.cs.statistic.StatisticsManager;
import com.talmefen.bountypipe.AppTest;
import com.talmefen.bountypipe.GameApplication;
import com.talmefen.bountypipe.daemon.MainService;
import com.talmefen.bountypipe.statistic.schedule.AlarmScheduler;
import com.talmefen.bountypipe.statistic.schedule.AlarmStatisticReceiver;
import com.talmefen.bountypipe.util.PreferenceStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class StatisticTest extends AppTest {

    /**
     * The alarm that will fire next, read from Robolectric's alarm manager.
     */
    private static ScheduledAlarm nextAlarm() {
        AlarmManager alarmManager = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(alarmManager).getNextScheduledAlarm();
    }

    /** Delivers the broadcast and waits until AsyncRunner has run what it posted. */
    private static void deliver(Intent intent) throws InterruptedException {
        app().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        final CountDownLatch done = new CountDownLatch(1);
        AsyncRunner.post(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private static List<String> records() throws Exception {
        File file = new File(app().getFilesDir(), StatisticsManager.LOG_FILE);
        // A missing file counts as no records.
        return file.exists() ? Files.readAllLines(file.toPath()) : List.of();
    }

    @Test
    public void appStartHandsOverSettingsStartsMainServiceAndSchedulesUploadAtOnce() {
        assertSame(app(), GameApplication.getAppContext());
        assertEquals("max_reward", AdSdkContext.getSettings().rewardNetwork);
        assertEquals(MainService.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());

        ScheduledAlarm alarm = nextAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        // Scheduled within a minute of now, meaning at once.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - System.currentTimeMillis()) < 60000);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("com.talmefen.bountypipe.STATISTIC", intent.getAction());
        // A missing extra would read as 0, not 105.
        assertEquals(105, intent.getIntExtra("key_statistic_type", 0));
    }

    @Test
    public void statisticAlarmUploadsBasicInfoAndSchedulesTheNextEightHoursOn() throws Exception {
        deliver(shadowOf(nextAlarm().operation).getSavedIntent());

        long lastUpload = PreferenceStore.getInstance().getLastUploadTime();
        assertTrue(lastUpload > 0);
        assertEquals(List.of("105||200||false||false||||true||"), records());
        // The next alarm is exactly 8 × 60 × 60 × 1000 = 28,800,000 ms after the stored upload
        // time.
        assertEquals(lastUpload + 8 * 60 * 60 * 1000L, nextAlarm().getTriggerAtMs());
    }

    @Test
    public void statisticReceiverIgnoresOtherActionsMissingExtraAndOtherTypes() throws Exception {
        Intent otherAction = new Intent("other").setClass(app(), AlarmStatisticReceiver.class);
        Intent noExtra = new Intent(AlarmScheduler.statisticAction).setClass(app(), AlarmStatisticReceiver.class);
        // A copy of noExtra that carries type 103, which the alarm receiver does not upload.
        Intent otherType = new Intent(noExtra).putExtra("key_statistic_type", 103);
        deliver(otherAction);
        deliver(noExtra);
        deliver(otherType);

        // The upload time stays 0 and no record is written for any of the three intents.
        assertEquals(0, PreferenceStore.getInstance().getLastUploadTime());
        assertTrue(records().isEmpty());
    }

    @Test
    public void upload103RecordsOneLineOfDeviceValuesAndFieldsInOrder() throws Exception {
        // Fixing ANDROID_ID makes field 1 of the record predictable.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        com.talmefen.bountypipe.unityevent.UnityEventHandler.getInstance()
                .Upload103Bridge("16050", "treasure", "2", "3", "1.2");
        // Polls up to 100 rounds of 20 ms, about 2 seconds, until the background write produces a
        // line.
        for (int i = 0; i < 100 && records().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        List<String> records = records();
        assertEquals(1, records.size());
        // Limit -1 keeps trailing empty strings, so the empty last field still counts toward the
        // 25.
        String[] field = records.get(0).split("\\|\\|", -1);
        assertEquals(25, field.length);
        String userId = StatisticsManager.getUserId(app());
        String adId = StatisticsManager.getGoogleAdID(app());
        assertEquals(List.of("103", "device-1", userId, "0"), List.of(field).subList(0, 4));
        // Fields 6 to 24. The bridge arguments do not keep their order: "treasure" lands in field
        // 15 before "16050" in field 16, field 17 holds "1", "2" and "3" fill 18 and 19, and "1.2"
        // is field 23.
        assertEquals(List.of("200", "1", "1.0", adId, "", "", "", "", "103", "treasure", "16050", "1", "2", "3",
                "", "", "", "1.2", ""), List.of(field).subList(6, 25));
        // Field 4 is only required to be non-empty, and field 5 is not checked.
        assertFalse(field[4].isEmpty());
    }
}
