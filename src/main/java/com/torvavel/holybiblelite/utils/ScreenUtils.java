/*
 * Converts density-independent pixels to pixels and reads screen and status-bar sizes from the
 * context's resources and window manager.
 */
package com.torvavel.holybiblelite.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    /**
     * Adds 0.5 before truncating, to round to the nearest pixel: 10 dp at density 2.75 gives 27.5
     * + 0.5 = 28. If the density cannot be read, the dp value is returned as it is.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }

    //获取当前屏幕的高度
    public static int getScreenHeightDp(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            float density = displayMetrics.density;
            // Truncates to whole dp: 2400 px at density 3.0 gives 800; any failure returns 0.
            return (int) (height / density);
        } catch (Exception e) {
            return 0;
        }
    }

    //获取当前屏幕的宽度
    public static int getScreenWidthPx(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the framework's status_bar_height dimension; getIdentifier returns 0 when it is
        // missing, and getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
}
