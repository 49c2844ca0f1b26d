/*
 * Stand-in for the lottery service (outside code, not served by any registry): the callback of
 * the mid value task, which works as LuckyDogCore$2 does.
 */
package com.cs.bd.luckydog.core;

import flow.frame.function.callback.ResultCallback;

public final class LuckyDogCore$5 extends LuckyDogCore$2 {

    public LuckyDogCore$5(LuckyDogCore core, ResultCallback listener) {
        super(core, listener);
    }
}
