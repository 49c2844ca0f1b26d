/*
 * A Thread named commonThread-N, with N counting up from 1 across the process. It logs any
 * uncaught throwable together with its thread name and keeps a shared count of threads that are
 * currently running their task.
 */
package com.talmefen.bountypipe.statistic;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public final class ManagedThread extends Thread {

    private static final AtomicInteger threadSeq = new AtomicInteger();
    private static final AtomicInteger activeCount = new AtomicInteger();

    public ManagedThread(Runnable runnable) {
        this(runnable, "commonThread");
    }

    private ManagedThread(Runnable runnable, String group) {
        // incrementAndGet makes the first thread commonThread-1, the second commonThread-2 and so
        // on, with distinct numbers even when threads are created concurrently.
        super(runnable, group + "-" + threadSeq.incrementAndGet());
        // Setting a handler replaces the default one for this thread, so an uncaught throwable
        // ends only this thread and is logged.
        setUncaughtExceptionHandler(new UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable t) {
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append("ThreadName: ").append(thread.getName());
                Log.e("ManagedThread", messageBuilder.toString(), t);
            }
        });
    }

    @Override
    public final void run() {
        try {
            activeCount.incrementAndGet();
            super.run();
        } finally {
            // Decrementing in finally keeps the count right even when the task throws.
            activeCount.decrementAndGet();
        }
    }

}
