/*
 * Keeps a process-wide stack of live activities and a foreground/background flag by listening to
 * activity lifecycle callbacks through one static LifecycleCallbacks instance, which
 * registerLifecycle attaches to the Application. Created, started and resumed activities are moved
 * to the end of the stack, destroyed ones are removed, and getTopActivity walks the stack from the
 * end. A started-activity counter, corrected for configuration changes, decides when the app goes
 * to the background or comes back, and registered ForegroundListeners are told. Stopping an
 * activity also hides its soft keyboard, and resuming it restores the saved input mode.
 */
package com.torvavel.holybiblelite.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityTracker {
    /**
     * Single shared instance whose state every static accessor below reads or changes; nothing is
     * tracked until registerLifecycle is called.
     */
    private static final LifecycleCallbacks tracker = new LifecycleCallbacks();

    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Live activities in creation and visit order; the last element is the top.
         */
        final LinkedList<Activity> activityStack = new LinkedList<>();
        final List<ForegroundListener> foregroundListeners = new ArrayList<>();
        /**
         * Per-activity destroy listeners, matched by reference and dropped once they have been
         * told of the destroy.
         */
        final Map<Activity, Set<DestroyListener>> destroyListeners = new HashMap<>();

        /**
         * Started minus normally stopped activities; reaching zero or below means background.
         */
        private int startedCount = 0;
        /**
         * Goes negative when an activity stops for a configuration change, so the matching restart
         * cancels it out instead of counting as a new start.
         */
        private int configChangingCount = 0;
        /**
         * True means background: it is set when startedCount drops to zero, cleared on resume, and
         * returned by isBackground. It starts true, but the first onActivityCreated clears it.
         */
        boolean isForegroundState = true;

        void addListener(ForegroundListener listener) {
            foregroundListeners.add(listener);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // An empty stack means this is the first live activity, so listeners get
            // onFirstActivityCreated, and the flag is cleared so that the first resume does not
            // report a return to the foreground.
            if (activityStack.size() == 0) {
                isForegroundState = false;
                if (!foregroundListeners.isEmpty()) {
                    for (int i = 0, size = foregroundListeners.size(); i != size; i++) {
                        ForegroundListener listener = foregroundListeners.get(i);
                        if (listener != null) {
                            listener.onFirstActivityCreated();
                        }
                    }
                }
            }
            moveToTop(activity);
        }

        /**
         * 确认栈中最上层的Activity
         * 如果栈中存在, 说明Activity已创建, 将之移动至栈顶
         * 许可将任何activity置于栈顶
         */
        private void moveToTop(Activity activity) {
            // contains and remove use equals, and an activity already at the end is left in place;
            // otherwise it is moved there, so each activity appears at most once.
            if (activityStack.contains(activity)) {
                if (!activityStack.getLast().equals(activity)) {
                    activityStack.remove(activity);
                    activityStack.addLast(activity);
                }
            } else {
                activityStack.addLast(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activity.getLocalClassName();
            // Removed before the destroy listeners run, so getTopActivity no longer returns it
            // during those calls.
            activityStack.remove(activity);
            notifyActivityDestroyed(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // While in the background, a starting activity is made the top right away instead of
            // waiting for its resume.
            if (!isForegroundState) {
                moveToTop(activity);
            }

            // Example: a rotation stops the old instance with isChangingConfigurations true, so
            // configChangingCount goes from 0 to -1 and startedCount is unchanged; the new
            // instance's start brings the counter back to 0, and no background or foreground event
            // fires.
            if (configChangingCount < 0) {
                configChangingCount++;
            } else {
                startedCount++;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
            // Only a return from the background reports onForeground; the flag is cleared first so
            // that later resumes do not report it again.
            if (isForegroundState) {
                isForegroundState = false;
                dispatchForeground(true);
            }
            adjustSoftInput(activity, false);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activity.getClass().toString();
            // A stop for a configuration change is counted separately so that it does not count as
            // leaving the app.
            if (activity.isChangingConfigurations()) {
                configChangingCount--;
            } else {
                startedCount--;
                // <= also catches a count below zero, which happens when an activity stops without
                // its start having been counted.
                if (startedCount <= 0) {
                    isForegroundState = true;
                    dispatchForeground(false);
                }
            }
            adjustSoftInput(activity, true);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        /**
         * Walks from the end, so the most recent activity that is neither finishing nor destroyed
         * is returned; returns null when none qualifies.
         */
        Activity getTopActivity() {
            if (!activityStack.isEmpty()) {
                for (int i = activityStack.size() - 1; i >= 0; i--) {
                    Activity activity = activityStack.get(i);
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        return activity;
                    }
                }
            }
            return null;
        }

        /**
         * 停止时保存当前的SoftInputMode并隐藏输入法, 恢复时延迟100ms还原保存的模式
         */
        private void adjustSoftInput(Activity activity, boolean stopped) {
            if (stopped) {
                // The current mode is saved on the decor view under a fixed tag key before the
                // keyboard is forced hidden, so a later resume can restore it.
                int mode = activity.getWindow().getAttributes().softInputMode;
                activity.getWindow().getDecorView().setTag(-123, mode);
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            } else {
                Object tag = activity.getWindow().getDecorView().getTag(-123);
                // No saved Integer means the activity has not been stopped yet, so its mode is
                // left as it is. The tag is never cleared, so each later resume restores the same
                // value.
                if (!(tag instanceof Integer)) return;
                final int savedMode = (int) tag;
                // The saved mode is restored 100 ms later on the main thread, not at once.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.getWindow().setSoftInputMode(savedMode);
                    }
                }, 100);
            }
        }

        /**
         * Calls listeners in registration order; a null entry ends the loop, so listeners after it
         * are skipped.
         */
        private void dispatchForeground(boolean foreground) {
            if (foregroundListeners.isEmpty()) {
                return;
            }
            for (int i = 0, size = foregroundListeners.size(); i != size; i++) {
                ForegroundListener listener = foregroundListeners.get(i);
                if (listener == null) {
                    return;
                }
                if (foreground) {
                    listener.onForeground();
                } else {
                    listener.onBackground();
                }
            }
        }

        private void notifyActivityDestroyed(Activity activity) {
            // The explicit iterator lets the matched entry be removed during the loop, which a
            // for-each over entrySet would reject with a ConcurrentModificationException.
            for(Iterator<Map.Entry<Activity, Set<DestroyListener>>> iterator = destroyListeners.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<Activity, Set<DestroyListener>> entry = iterator.next();
                if(entry.getKey() == activity) {
                    for(DestroyListener listener : entry.getValue()) {
                        listener.onActivityDestroyed(activity);
                    }
                    iterator.remove();
                }
            }
        }
    }

    public static void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(tracker);
    }

    public static LinkedList<Activity> getActivityStack() {
        // Returns the live list rather than a copy, so callers see, and can change, the tracker's
        // own stack.
        return tracker.activityStack;
    }

    public static Activity getTopActivity() {
        return tracker.getTopActivity();
    }

    public static boolean isBackground() {
        // Returns the flag that is true while no counted activity is started.
        return tracker.isForegroundState;
    }

    public static void addForegroundListener(ForegroundListener listener) {
        tracker.addListener(listener);
    }

    public static void removeForegroundListener(ForegroundListener listener) {
        tracker.foregroundListeners.remove(listener);
    }

    public interface ForegroundListener {
        void onFirstActivityCreated();
        void onBackground();
        void onForeground();
    }
    public interface DestroyListener {
        void onActivityDestroyed(Activity activity);
    }
}
