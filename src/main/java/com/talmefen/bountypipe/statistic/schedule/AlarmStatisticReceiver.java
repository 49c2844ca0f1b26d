/*
 * On the statistic alarm, posts a task to AsyncRunner's background thread that uploads basic info,
 * records the upload time and sets the next alarm, so the cycle repeats about every eight hours.
 */
package com.talmefen.bountypipe.statistic.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talmefen.bountypipe.R;
import com.talmefen.bountypipe.statistic.AsyncRunner;
import com.talmefen.bountypipe.statistic.BasicInfoUploader;
import com.talmefen.bountypipe.util.PreferenceStore;

public class AlarmStatisticReceiver extends BroadcastReceiver {

    /**
     * The flag is set and cleared on the AsyncRunner thread and read in onReceive; volatile makes
     * each change visible across those threads.
     */
    private volatile boolean uploading = false;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A broadcast that arrives while this instance's task is still running is dropped.
        if (uploading) {
            return;
        }

        String action = intent.getAction();

        if (!AlarmScheduler.statisticAction.equals(action)) {
            return;
        }

        // 0 is the default for a missing extra and is treated as no work.
        final int statisticType = intent.getIntExtra("key_statistic_type", 0);

        if (statisticType == 0) {
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                uploading = true;
                try {
                    // Only the type that matches fungameplay_105function_id triggers an upload;
                    // any other type ends without setting a new alarm.
                    if (statisticType == Integer.parseInt(context.getString(R.string.fungameplay_105function_id))) {
                        // 基础数据
                        BasicInfoUploader.uploadBasicInfo();

                        // uploadBasicInfo catches its own exceptions, so this line runs whether or
                        // not the upload call threw.
                        PreferenceStore.getInstance().putLong("statistic_last_upload_time", System.currentTimeMillis());

                        // 这里要进行下一次任务调度
                        AlarmScheduler scheduler = AlarmScheduler.getInstance(context);
                        // Both fields are filled only by start(), so this step depends on start()
                        // having run in this process; an exception here is caught below.
                        AlarmScheduler.setNextAlarm(scheduler.alarmManager, scheduler.pendingIntent);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // The flag is cleared after the catch, so a thrown error does not leave it set.
                uploading = false;
            }
        };

        AsyncRunner.post(task);
    }
}
