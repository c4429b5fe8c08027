package com.torvavel.holybiblelite.utils;

import android.content.Context;

/**
 * The names the older screens use for the helpers of {@link AndroidUtils}.
 */
public class CommonUtils {

    /**
     * Text of an asset file, such as data.json.
     */
    public static String getJson(Context context, String fileName) {
        return AndroidUtils.readAssetText(context, fileName);
    }

    public static void setClipboard(Context context, String text) {
        AndroidUtils.copyToClipboard(context, text);
    }

    /**
     * Drawable id of a resource name such as "plan_3"; 0 when there is none.
     */
    public static int getResource(Context context, String name) {
        return AndroidUtils.getDrawableId(context, name);
    }
}
