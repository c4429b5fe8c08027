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
        Toast toast = Toast.makeText(BibleApp.instance, info, Toast.LENGTH_SHORT);
        try {
            // Cancel the previous toast so quick calls show only the newest message.
            if (lastToast != null) {
                lastToast.cancel();
            }
            toast.show();
            lastToast = toast;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
