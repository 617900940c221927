/*
 * Keeps two lazily created scheduled executors, chosen by the isSingle flag, and schedules delayed
 * runnables on them.
 */
package com.module.base.utils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 两个共用的线程池：getInstance(true) 单线程按提交顺序执行，getInstance(false) 按 CPU 数并发
 */
public class ThreadPoolManager {
    private static ThreadPoolManager single;
    private static ThreadPoolManager multiple;
    private final ScheduledExecutorService executor;

    private ThreadPoolManager(int threads) {
        executor = new ScheduledThreadPoolExecutor(threads);
    }

    public static synchronized ThreadPoolManager getInstance(boolean isSingle) {
        if (isSingle) {
            if (single == null) single = new ThreadPoolManager(1);
            return single;
        }
        // availableProcessors is read once, at first creation; for example, 8 cores give a pool of
        // 8 core threads.
        if (multiple == null) multiple = new ThreadPoolManager(Runtime.getRuntime().availableProcessors());
        return multiple;
    }

    /**
     * delayMillis 毫秒后执行
     */
    public void execute(Runnable runnable, long delayMillis) {
        // A delay of 0 or less runs as soon as a thread is free; the returned future is dropped,
        // so the task cannot be cancelled through this class.
        executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
