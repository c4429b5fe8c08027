/*
 * Runs delayed or repeating tasks on the main thread through a single Handler that keeps at most
 * one pending task. Each post clears all pending work first, and ON_DESTROY clears it again so
 * nothing runs after the owner is destroyed.
 */
package com.torvavel.holybiblelite.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class HandlerComponent implements LifecycleObserver {

    private final Handler mHandler = new Handler(Looper.getMainLooper()){};

    public HandlerComponent(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void OnDestory() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void postDelay(long delayMillis, Runnable task) {
        // Clearing first means a new postDelay also stops any interval started with postInterval.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(task, delayMillis);
    }

    public void postInterval(long interval, Runnable task) {
        mHandler.removeCallbacksAndMessages(null);
        // The first run comes one interval after the call, not at once. After each run the task
        // schedules itself again, and that clears the queue, so the chain goes on until stop,
        // another post, or ON_DESTROY.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run();
                postInterval(interval, task);
            }
        }, interval);
    }

    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
    }
}
