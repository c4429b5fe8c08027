package com.torvavel.holybiblelite.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide executors: a small thread pool for background work and a handler on the main thread.
 */
public class AppExecutors {

    private static final AppExecutors INSTANCE = new AppExecutors();

    private final ExecutorService background = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public void runInBackground(Runnable runnable) {
        background.execute(runnable);
    }

    /**
     * Posts the runnable to the main looper, also when called from the main thread.
     */
    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
