/*
 * Wraps an Android CountDownTimer so it can pause and resume with a Lifecycle. start records the
 * total time and tick interval and runs a timer. Each tick stores the time left in mRemainTime,
 * and resume builds a fresh timer from that value and the last interval. ON_PAUSE, ON_STOP and
 * ON_DESTROY cancel the running timer, and ON_RESUME restarts it unless cancel or a finish has set
 * mRemainTime to -1.
 */
package com.torvavel.holybiblelite.utils;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class CountDownTimerComponent implements LifecycleObserver {
    protected CountDownTimer mCountDownTimer;
    protected Context mContext;
    private CountDownListener mCountDownTimerListener;
    /**
     * Milliseconds left as of the last tick. It starts at 0, and finishing or cancel set it to -1;
     * any value of 0 or less stops resume from restarting.
     */
    private long mRemainTime;
    /**
     * Interval from the last start call, reused by resume so the ticks keep the same spacing.
     */
    private long mLastInterval;

    /**
     * Registering here is what makes the annotated methods below receive lifecycle events.
     */
    public CountDownTimerComponent(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void OnDestory() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void cancel() {
        // Setting -1 stops a later ON_RESUME from restarting the countdown, which pause alone
        // would not do.
        mRemainTime = -1;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public CountDownListener getCountDownTimerListener() {
        return mCountDownTimerListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        resume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Cancels but keeps mRemainTime, so resume can continue from it.
     */
    public void pause() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void resume() {
        // mRemainTime changes only on ticks, so time spent after the last tick is counted again.
        // For example, if a tick reported 58000 and the pause came 500 ms later, resume restarts
        // from 58000.
        if (mRemainTime <= 0) return;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // A new timer is built because a cancelled CountDownTimer is not restarted here; the
        // callbacks match the ones in start.
        mCountDownTimer = new CountDownTimer(mRemainTime, mLastInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                mRemainTime = millisUntilFinished;
                if (mCountDownTimerListener != null) {
                    mCountDownTimerListener.onTick2(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mRemainTime = -1;
                if (mCountDownTimerListener != null) {
                    mCountDownTimerListener.onFinish();
                }
            }
        };
        mCountDownTimer.start();
    }

    public void setCountDownTimerListener(CountDownListener countDownTimerListener) {
        mCountDownTimerListener = countDownTimerListener;
    }

    /**
     * The new listener gets onStart before the timer starts and before it is stored. Until the
     * assignment below, ticks would still go to the old listener, though none can come first
     * because start runs after it.
     */
    public void start(final long totalTime, long interval, final CountDownListener countDownTimerListener) {
        mRemainTime = totalTime;
        mLastInterval = interval;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(totalTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                mRemainTime = millisUntilFinished;
                if (mCountDownTimerListener != null) {
                    mCountDownTimerListener.onTick2(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mRemainTime = -1;
                if (mCountDownTimerListener != null) {
                    mCountDownTimerListener.onFinish();
                }
            }
        };
        if (countDownTimerListener != null) {
            countDownTimerListener.onStart();
        }
        mCountDownTimerListener = countDownTimerListener;
        mCountDownTimer.start();
    }

    public interface CountDownListener {
        void onFinish();

        void onStart();

        void onTick2(long millisUntilFinished);
    }
}
