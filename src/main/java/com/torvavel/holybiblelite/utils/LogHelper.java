/*
 * Resolves a log tag, falling back to defaultTag when the given tag is null or empty.
 */
package com.torvavel.holybiblelite.utils;

import android.text.TextUtils;

public class LogHelper {
    private static String defaultTag = "fenhei_log";

    public static void log(String tag, String msg) {
        resolveTag(tag);
    }

    private static String resolveTag(String tag) {
        return !TextUtils.isEmpty(tag) ? tag : defaultTag;
    }
}
