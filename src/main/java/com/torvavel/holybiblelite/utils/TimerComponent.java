/*
 * Calls a callback at a fixed interval on the main thread while the owner is resumed. Message what
 * 1 calls the callback and then posts itself again after the interval. ON_PAUSE clears the queue,
 * and ON_RESUME posts the first message again only after start() has been called.
 */
package com.torvavel.holybiblelite.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class TimerComponent implements LifecycleObserver {

    private final long mCountDownInterval;
    private final Handler mHandlerCompat;
    private boolean mIsStart;
    private TimeCallback mTimeCall;

    /**
     * The constructor does not add itself to any Lifecycle, so the annotated events arrive only
     * once the caller registers it as an observer.
     */
    public TimerComponent(long interval) {
        this.mCountDownInterval = interval;
        mHandlerCompat = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    if (mTimeCall != null) {
                        mTimeCall.onTick();
                    }
                    // The repeat is posted after onTick returns, so the gap between ticks is the
                    // interval plus the callback's running time.
                    TimerComponent.this.mHandlerCompat.sendEmptyMessageDelayed(1, interval);
                }
            }
        };
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        mHandlerCompat.removeCallbacksAndMessages(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        // Ticks begin one interval after the resume, not at once.
        if (!mIsStart) return;
        mHandlerCompat.sendEmptyMessageDelayed(1, mCountDownInterval);
    }

    public void setTimeCall(TimeCallback timeCall) {
        mTimeCall = timeCall;
    }

    /**
     * Only sets the flag: if the owner is already resumed, no ticks come until the next ON_RESUME.
     */
    public void start() {
        this.mIsStart = true;
    }

    public interface TimeCallback {
        void onTick();
    }

    /**
     * The form the older screens implement: onTimeCall runs on each tick.
     */
    public abstract static class TimeCall implements TimeCallback {
        public abstract void onTimeCall();

        @Override
        public void onTick() {
            onTimeCall();
        }
    }
}
