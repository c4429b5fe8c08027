package com.torvavel.holybiblelite.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The name the older share screen uses for {@link ImageFileUtils#saveBitmap}.
 */
public class AppFileOperateHelper {

    /**
     * Saves the bitmap to the gallery and returns its Uri, or null when it was not saved.
     */
    public static Uri isSaveImage(Context context, Bitmap bitmap, String fileName) {
        return ImageFileUtils.saveBitmap(context, bitmap, fileName);
    }
}
