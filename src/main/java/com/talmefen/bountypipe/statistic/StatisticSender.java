/*
 * Builds one "||"-separated statistic record of type 103 from device, user, app and channel data
 * plus the caller's five values. It hands the record to StatisticsManager on a new thread for each
 * call, so the caller returns at once and gets no result.
 */
package com.talmefen.bountypipe.statistic;

import android.content.Context;

import com.talmefen.bountypipe.GameApplication;
import com.talmefen.bountypipe.R;
import com.cs.statistic.StatisticsManager;
import com.fungameplay.gamesdk.common.common.Machine;

import java.text.SimpleDateFormat;

//上传数据
public final class StatisticSender {

    public static void sendStatistic(String category, String data_ver, String effectiveTime, String during, String sdk_ver) {
        // Counting from 1, data_ver lands in field 16, category in 17, effectiveTime in 19, during
        // in 20 and sdk_ver in 24.
        uploadInBackground(GameApplication.getAppContext(), data_ver, category, effectiveTime, during, sdk_ver);
    }

    private static void uploadInBackground(final Context context, final String data_ver, final String category, final String effectiveTime, final String during, final String sdk_ver) {

        // A fresh thread per call keeps the device-id and resource lookups off the caller's
        // thread; concurrent calls upload independently, with no ordering between them.
        new Thread() {

            @Override
            public final void run() {
                // Field 1 holds the record type, and the literal 0 appended below fills field 4.
                final String types = "103";
                // Written as field 18, between category and effectiveTime.
                final String uploadType = "1";
                StringBuffer record = new StringBuffer()
                        .append(types).append("||")
                        .append(Machine.getDeviceId(context)).append("||")
                        .append(StatisticsManager.getUserId(context)).append("||")
                        .append(0).append("||");
                final long uploadTime = System.currentTimeMillis();
                // A new SimpleDateFormat per run avoids sharing that non-thread-safe class; it
                // formats the upload time in the device's default time zone.
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Four empty fields follow the ad id and three more sit before sdk_ver. Every
                // field, the last one included, ends with "||", giving 24 separators in total.
                record
                        .append(sdf.format(uploadTime)).append("||")
                        .append(Machine.getCountryFromSim(context)).append("||")
                        .append(context.getString(R.string.cfg_commerce_channel)).append("||")
                        .append(Machine.getAppVersion(context)).append("||")
                        .append(Machine.getVersionName(context)).append("||")
                        .append(StatisticsManager.getGoogleAdID(context)).append("||")
                        .append("||")
                        .append("||")
                        .append("||")
                        .append("||")
                        .append(context.getString(R.string.fungameplay_103function_id)).append("||")
                        .append(data_ver).append("||")
                        .append(category).append("||")
                        .append(uploadType).append("||")
                        .append(effectiveTime).append("||")
                        .append(during).append("||")
                        .append("||")
                        .append("||")
                        .append("||")
                        .append(sdk_ver).append("||");
                // String.valueOf produces the finished record, which keeps a trailing separator
                // after sdk_ver.
                StatisticsManager.getInstance(context).upLoadStaticData(String.valueOf(record));

            }
        }.start();


    }


}
