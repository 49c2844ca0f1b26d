/*
 * Stand-in for the lottery service (outside code, not served by any registry): the task that
 * loads the mid value.
 */
package com.cs.bd.luckydog.core;

import com.cs.bd.luckydog.core.data.bean.MidValue;

import flow.frame.async.Task;

public final class LuckyDogCore$6 extends Task<Void, MidValue> {
    private final LuckyDogCore core;

    public LuckyDogCore$6(LuckyDogCore core) {
        this.core = core;
    }

    @Override
    protected MidValue doInBackground(Void[] params) {
        return core.loadMidValue();
    }
}
