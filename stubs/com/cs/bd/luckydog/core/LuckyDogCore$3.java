/*
 * Stand-in for the lottery service (outside code, not served by any registry): the task that
 * loads the user's info.
 */
package com.cs.bd.luckydog.core;

import com.cs.bd.luckydog.core.data.bean.UserInfo;

import flow.frame.async.Task;

public final class LuckyDogCore$3 extends Task<Void, UserInfo> {
    private final LuckyDogCore core;

    public LuckyDogCore$3(LuckyDogCore core) {
        this.core = core;
    }

    @Override
    protected UserInfo doInBackground(Void[] params) {
        return core.loadUserInfo();
    }
}
