/*
 * Stand-in for the lottery service (outside code, not served by any registry): the task that
 * draws a prize for an event.
 */
package com.cs.bd.luckydog.core;

import com.cs.bd.luckydog.core.helper.lottery.LotteryResult;

import flow.frame.async.Task;

public final class LuckyDogCore$4 extends Task<Void, LotteryResult> {
    private final LuckyDogCore core;
    private final int eventId;

    public LuckyDogCore$4(LuckyDogCore core, int eventId) {
        this.core = core;
        this.eventId = eventId;
    }

    @Override
    protected LotteryResult doInBackground(Void[] params) throws Exception {
        return core.draw(eventId);
    }
}
