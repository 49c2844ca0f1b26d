/*
 * Sends the basic-info statistic through StatisticsManager, using the function id and commerce
 * channel read from string resources plus the new-user flag from AppInfo.
 */
package com.talmefen.bountypipe.statistic;

import android.content.Context;

import com.talmefen.bountypipe.GameApplication;
import com.talmefen.bountypipe.R;
import com.talmefen.bountypipe.util.AppInfo;
import com.cs.statistic.StatisticsManager;

// 基础信息
public final class BasicInfoUploader {

    public static void uploadBasicInfo() {
        Context context = GameApplication.getAppContext();
        try {

            StatisticsManager.getInstance(context).upLoadBasicInfoStaticData(
                    context.getString(R.string.fungameplay_105function_id),
                    context.getString(R.string.cfg_commerce_channel),
                    false,
                    false,
                    "",
                    AppInfo.isNewUser(),
                    "");

        } catch (Exception e) {
            // Failures are printed and swallowed, so the caller carries on, for example to
            // schedule the next alarm.
            e.printStackTrace();
        }
    }
}
