package com.torvavel.holybiblelite.base.atymanage;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Held weakly so this static field never keeps a finished activity from being collected; the
     * getter then returns null.
     */
    private static WeakReference<Activity> currentActivity = null;

    public static Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    /**
     * Return whether an instance of the activity specified by its name is running.
     *
     * @param className The name of activity.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isActivityRunning(String className) {
        for (Activity activity : activities) {
            // Compares the fully qualified class name, so callers must include the package.
            if (activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

}
