/*
 * Runs background work, such as printer connections, on one shared cached thread pool. The pool is
 * reached through a lazily created synchronized singleton, and each added task runs on an idle or
 * new thread.
 */
package com.calmeno.clb.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务的线程池 (如打印机的连接)
 */
public class ThreadPool {
    private static ThreadPool instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized ThreadPool getInstantiation() {
        if (instance == null) instance = new ThreadPool();
        return instance;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
