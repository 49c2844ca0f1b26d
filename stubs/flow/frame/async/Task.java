/*
 * Stand-in for the lottery service's task framework (outside code, not served by any registry):
 * execute() calls onStart, runs doInBackground on the chosen executor, then reports onSuccess or
 * onError and onFinish on the main thread.
 */
package flow.frame.async;

import android.os.Handler;
import android.os.Looper;

import flow.frame.async.callback.TaskCallback;

import java.util.concurrent.Executor;

public abstract class Task<Param, Result> {
    private Executor executor = TaskExecutors.getDefault();
    private TaskCallback callback;

    public Task<Param, Result> runOn(Executor executor) {
        this.executor = executor;
        return this;
    }

    public Task<Param, Result> setCallback(TaskCallback callback) {
        this.callback = callback;
        return this;
    }

    @SafeVarargs
    public final void execute(final Param... params) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        if (callback != null) {
            callback.onStart();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                Throwable error = null;
                try {
                    result = doInBackground(params);
                } catch (Throwable t) {
                    error = t;
                }
                final Object finalResult = result;
                final Throwable finalError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (finalError != null) {
                            callback.onError(finalError);
                        } else {
                            callback.onSuccess(finalResult);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }

    protected abstract Result doInBackground(Param[] params) throws Exception;
}
