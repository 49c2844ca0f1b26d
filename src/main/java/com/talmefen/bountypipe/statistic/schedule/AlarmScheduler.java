/*
 * Schedules a one-shot RTC alarm that broadcasts the STATISTIC action to AlarmStatisticReceiver.
 * The alarm is timed eight hours after the last upload time read from PreferenceStore, or set for
 * now if that point has passed. start builds the AlarmManager and PendingIntent and sets the first
 * alarm, and the receiver reuses both through setNextAlarm after each upload.
 */
package com.talmefen.bountypipe.statistic.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talmefen.bountypipe.GameApplication;
import com.talmefen.bountypipe.R;
import com.talmefen.bountypipe.util.PreferenceStore;

//定时上传统计数据
public class AlarmScheduler {

    private Context context;

    Intent intent;
    AlarmManager alarmManager;
    PendingIntent pendingIntent;

    private static AlarmScheduler sInstance;

    /**
     * Computed when the class loads, so the application context must already exist by then.
     */
    public static String statisticAction = GameApplication.getAppContext().getPackageName() + ".STATISTIC";

    private AlarmScheduler(Context context) {
        this.context = context;
    }

    public static AlarmScheduler getInstance(Context context) {
        synchronized (AlarmScheduler.class) {
            // Only the context from the first call is stored; contexts passed in later calls are
            // ignored.
            if (sInstance == null) {
                sInstance = new AlarmScheduler(context);
            }
            return sInstance;
        }
    }

    /**
     * This is the only place that fills alarmManager and pendingIntent, which the receiver needs
     * when it reschedules.
     */
    public final void start() {
        initAlarmManager();
        scheduleAlarm();
    }

    private void initAlarmManager() {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private void scheduleAlarm() {
        intent = new Intent(statisticAction);
        intent.setClass(context.getApplicationContext(), AlarmStatisticReceiver.class);
        // The extra carries fungameplay_105function_id parsed as an integer, and the receiver
        // compares it to decide whether to upload basic info.
        intent.putExtra("key_statistic_type", Integer.parseInt(context.getString(R.string.fungameplay_105function_id)));
        // Request code 1 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes
        // its extras; setting an alarm with the same PendingIntent replaces the pending one
        // instead of adding another.
        pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setNextAlarm(alarmManager, pendingIntent);
    }

    static void setNextAlarm(AlarmManager alarmManager, PendingIntent operation) {
        long lastUpload = PreferenceStore.getInstance().getLastUploadTime();

        long now = System.currentTimeMillis();
        // 间隔8小时
        long nextTriggerTime = lastUpload + 28800000L;

        // Example: if the last upload was 3 hours ago, the alarm fires in 5 hours; if it was 10
        // hours ago, the computed time has passed and the alarm is set for now.
        long triggerAtTime = (nextTriggerTime <= now) ? now : nextTriggerTime;

        // RTC does not wake a sleeping device, so the broadcast may arrive only once the device is
        // awake.
        alarmManager.set(AlarmManager.RTC, triggerAtTime, operation);
    }
}
