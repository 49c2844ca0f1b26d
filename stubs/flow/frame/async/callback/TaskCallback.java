/*
 * Stand-in for the lottery service's task framework (outside code, not served by any registry):
 * the callback of a Task, called on the main thread.
 */
package flow.frame.async.callback;

public interface TaskCallback {
    void onStart();

    void onSuccess(Object result);

    void onError(Throwable throwable);

    void onFinish();
}
