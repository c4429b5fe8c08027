package com.torvavel.holybiblelite.utils;

import android.content.Context;

/**
 * The name the billing screen uses for {@link AdEvents#logEvent2}.
 */
public class EventUtils {

    public static void logEvent(Context context, String event) {
        AdEvents.logEvent2(context, event);
    }
}
