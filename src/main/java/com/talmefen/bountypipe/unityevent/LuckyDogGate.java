/*
 * Guards and callbacks for LuckyDogCore requests made from the Unity bridge. isServiceReady checks
 * readiness and, when the service is not ready, shows a busy toast and opens page 0. The three
 * listeners turn request results into text for Unity, prefixed 104, 106 and 105, with [] standing
 * for an empty or failed result.
 */
package com.talmefen.bountypipe.unityevent;

import android.content.Context;
import android.widget.Toast;

import com.cs.bd.luckydog.core.LuckyDogCore;
import com.cs.bd.luckydog.core.data.bean.MidValue;
import com.cs.bd.luckydog.core.data.bean.UserInfo;
import com.cs.bd.luckydog.core.helper.lottery.LotteryResult;

import flow.frame.async.callback.TaskCallback;
import flow.frame.function.callback.ResultCallback;

public final class LuckyDogGate {

    // 服务是否已准备好
    static boolean isServiceReady(Context context) {
        LuckyDogCore luckyDogCore = LuckyDogCore.getInstance(context);
        boolean serviceReady = luckyDogCore.isReady();

        // UnityEventHandler calls this from tasks posted to the main thread, where the toast can
        // be shown.
        if (!serviceReady) {
            // 服务未准备好
            Toast.makeText(context, "Server is busy", Toast.LENGTH_LONG).show();
            luckyDogCore.openPage(0, null, null);
        }

        return serviceReady;
    }

    // 用户信息请求回调
    static final class UserInfoListener implements ResultCallback {

        /**
         * A null result becomes 104:[], so Unity gets a reply in both cases; otherwise it receives
         * the text of the UserInfo's toString.
         */
        @Override
        public final void onResult(Object obj) {
            UserInfo userInfo = (UserInfo) obj;
            if (userInfo == null) {
                UnityEventHandler.sendResponseToUnity("104:[]");
                return;
            }
            UnityEventHandler.sendResponseToUnity("104:" + userInfo.toString());
        }
    }

    // 中间值请求回调
    static final class MidValueListener implements ResultCallback {

        @Override
        public final void onResult(Object obj) {
            MidValue midValueBean = (MidValue) obj;
            // A null result sends nothing, so no 106 reply reaches Unity in that case.
            if (midValueBean != null) {
                //获取金币汇率成功
                UnityEventHandler.sendResponseToUnity("106:" + midValueBean.dollar_currency_rate);
            }
        }
    }

    /**
     * 抽奖过程回调
     */
    static final class LotteryListener implements TaskCallback {
        /**
         * Start and finish send nothing; only the outcome is reported.
         */
        @Override
        public final void onStart() {
        }

        @Override
        public final void onSuccess(Object obj) {
            // 尝试输出抽奖结果
            LotteryResult eventReturn = (LotteryResult) obj;
            // A failed result and onError both send 105:[], so reaching either method always
            // yields exactly one 105 reply.
            if (eventReturn.isSuccess()) {
                UnityEventHandler.sendResponseToUnity("105:" + eventReturn.resp.getResult().toString());
            } else {
                UnityEventHandler.sendResponseToUnity("105:[]");
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // 抽奖请求异常
            UnityEventHandler.sendResponseToUnity("105:[]");
        }

        @Override
        public final void onFinish() {
        }
    }
}
