/*
 * Gives each new thread a numbered name, XLSSEvent-pool-1, XLSSEvent-pool-2 and so on. The counter
 * is atomic, so concurrent calls never repeat a number.
 */
package com.dalsalia.xlss.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the pool's threads, so that logs show which task thread ran.
 */
class DefaultThreadFactory implements ThreadFactory {

    private final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "XLSSEvent-pool-" + threadNumber.getAndIncrement());
    }
}
