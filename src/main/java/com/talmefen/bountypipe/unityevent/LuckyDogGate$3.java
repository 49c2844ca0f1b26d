package com.talmefen.bountypipe.unityevent;

import com.cs.bd.luckydog.core.helper.lottery.LotteryResult;

import flow.frame.async.callback.TaskCallback;

/**
 * 抽奖过程回调
 */
final class LuckyDogGate$3 implements TaskCallback {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object obj) {
        // 尝试输出抽奖结果
        LotteryResult eventReturn = (LotteryResult) obj;
        // A failed draw and a request error both reply "105:[]", so Unity cannot tell them apart,
        // and eventReturn.msg is never sent.
        if (eventReturn.isSuccess()) {
            String s = "105:" + eventReturn.resp.getResult().toString();
            UnityEventHandler.sendResponseToUnity(s);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("未抽到奖品:").append(eventReturn.msg);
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
