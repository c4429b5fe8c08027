/*
 * Shows toasts through the application context in BibleApp.instance and cancels the previous toast
 * first, so only the newest message stays on screen. The public methods are synchronized, so calls
 * that reach show one at a time share lastToast.
 */
package com.torvavel.holybiblelite.utils;

import android.widget.Toast;

import com.torvavel.holybiblelite.application.BibleApp;

/**
 * Toast工具类
 */
public class ToastUtils {
    private static Toast lastToast;

    public static synchronized void showToastById(int id) {
        String info = BibleApp.instance.getString(id);
        showToast(info);
    }

    public static synchronized void showToast(String info) {
        show(info, Toast.LENGTH_SHORT);
    }

    public static synchronized void showLong(String info) {
        show(info, Toast.LENGTH_LONG);
    }

    private static void show(String info, int duration) {
        Toast toast = Toast.makeText(BibleApp.instance, info, duration);
        try {
            if (lastToast != null) {
                // Cancelling the old toast first keeps quick calls from lining up one after
                // another.
                lastToast.cancel();
            }
            toast.show();
            // The reference is updated only after show succeeds; if show throws, the error is
            // printed and the earlier toast stays recorded.
            lastToast = toast;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
