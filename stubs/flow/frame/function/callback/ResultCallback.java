/*
 * Stand-in for the lottery service's task framework (outside code, not served by any registry).
 */
package flow.frame.function.callback;

public interface ResultCallback {
    void onResult(Object result);
}
