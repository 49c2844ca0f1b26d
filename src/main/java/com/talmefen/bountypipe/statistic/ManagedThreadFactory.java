/*
 * Gives every thread the executor asks for ManagedThread's naming, running count and crash
 * logging.
 */
package com.talmefen.bountypipe.statistic;

import java.util.concurrent.ThreadFactory;

public final class ManagedThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return new ManagedThread(runnable);
    }

}
