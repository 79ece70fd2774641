/*
 * Provides one shared thread pool, which the event manager uses to run cancelEventPush off the
 * main thread. The single instance is created when the class loads, through getInstance with a
 * double-checked lock. Because the queue is unbounded, tasks wait in it once the core threads are
 * busy rather than starting extra threads. Idle threads, core ones included, end after 30 seconds.
 */
package com.dalsalia.xlss.thread;

import com.dalsalia.xlss.ELogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class XLSSPoolExecutor extends ThreadPoolExecutor {
    private static final int INIT_THREAD_COUNT = 2;
    /**
     * Example: on an 8-core device this is 9.
     */
    private static final int MAX_THREAD_COUNT = Runtime.getRuntime().availableProcessors() + 1;
    private static final long SURPLUS_THREAD_LIFE = 30L;
    /**
     * Runs getInstance during class loading, so the pool exists before any caller asks for it.
     */
    private static XLSSPoolExecutor instance = getInstance();

    public static XLSSPoolExecutor getInstance() {
        if (null == instance) {
            synchronized (XLSSPoolExecutor.class) {
                if (null == instance) {
                    instance = new XLSSPoolExecutor(INIT_THREAD_COUNT, MAX_THREAD_COUNT,
                            SURPLUS_THREAD_LIFE, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            new DefaultThreadFactory());
                    // Lets even the two core threads end when idle, so an unused pool can shrink
                    // to zero threads.
                    instance.allowCoreThreadTimeOut(true);
                }
            }
        }
        return instance;
    }

    private XLSSPoolExecutor(int corePoolSize, int maximumPoolSize,
                             long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue,
                             ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
                threadFactory, new RejectedExecutionHandler() {
                    @Override
                    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                        ELogger.logError("XLSSEvent-->","Task rejected, too many task!");
                    }
                });
    }
}
