package com.talmefen.bountypipe.unityevent;

import com.cs.bd.luckydog.core.data.bean.MidValue;

import flow.frame.function.callback.ResultCallback;

// 中间值请求回调
final class LuckyDogGate$2 implements ResultCallback {

    @Override
    public final void onResult(Object obj) {
        MidValue midValueBean = (MidValue) obj;
        // A null result sends nothing, so in that case the 106 request gets no reply.
        if (midValueBean != null) {
            //获取金币汇率成功
            String s = "106:" + midValueBean.dollar_currency_rate;
            UnityEventHandler.sendResponseToUnity(s);
        }
    }
}
