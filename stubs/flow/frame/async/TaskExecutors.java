/*
 * Stand-in for the lottery service's task framework (outside code, not served by any registry):
 * the shared background executor that tasks run on.
 */
package flow.frame.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    private static final Executor DEFAULT = Executors.newCachedThreadPool();

    public static Executor getDefault() {
        return DEFAULT;
    }
}
