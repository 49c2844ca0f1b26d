/*
 * Stand-in for the lottery service (outside code, not served by any registry): the callback of
 * the user info task (and, as LuckyDogCore$5, of the mid value task); it hands the result, or
 * null after an error, to the caller's ResultCallback.
 */
package com.cs.bd.luckydog.core;

import flow.frame.async.callback.TaskCallback;
import flow.frame.function.callback.ResultCallback;

public class LuckyDogCore$2 implements TaskCallback {
    private final ResultCallback listener;

    public LuckyDogCore$2(LuckyDogCore core, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object result) {
        listener.onResult(result);
    }

    @Override
    public void onError(Throwable throwable) {
        listener.onResult(null);
    }

    @Override
    public void onFinish() {
    }
}
