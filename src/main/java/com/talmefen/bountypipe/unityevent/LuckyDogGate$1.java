package com.talmefen.bountypipe.unityevent;

import com.cs.bd.luckydog.core.data.bean.UserInfo;

import flow.frame.function.callback.ResultCallback;

// 用户信息请求回调
final class LuckyDogGate$1 implements ResultCallback {

    @Override
    public final void onResult(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        // A null result still sends an empty list, so the 104 request always gets a reply.
        if (userInfo == null) {
            UnityEventHandler.sendResponseToUnity("104:[]");
            return;
        }
        UnityEventHandler.sendResponseToUnity("104:" + userInfo.toString());
    }
}
