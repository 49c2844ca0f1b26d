/*
 * Keeps one background HandlerThread for the process, created and started when the class is first
 * used, and runs posted tasks on it one at a time, in posting order. A cached thread pool built
 * with ManagedThreadFactory is created alongside it.
 */
package com.talmefen.bountypipe.statistic;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncRunner {
    private static HandlerThread handlerThread;
    private static Handler handler;
    private static ExecutorService executor;

    static {
        handlerThread = new HandlerThread("freegame-handler");
        handlerThread.start();
        handler = new MessageHandler(handlerThread.getLooper());
        executor = Executors.newCachedThreadPool(new ManagedThreadFactory());
    }

    public static void post(final Runnable task) {
        // A posted Runnable runs through its own run method, not through
        // MessageHandler.handleMessage.
        handler.post(task);
    }

    static final class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                default:
            }
        }
    }
}
