package com.torvavel.holybiblelite.utils;

import android.os.Build;

/**
 * Values the older HTTP client sends in its headers.
 */
public class ToolsUtils {

    /**
     * The app's version name, as AppVersionUtils reads it.
     */
    public static String getVersion() {
        return AppVersionUtils.getVersionName();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
