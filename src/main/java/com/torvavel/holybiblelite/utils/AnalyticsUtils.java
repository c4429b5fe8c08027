/*
 * Sends one named event to three analytics services at once: to Firebase Analytics with an empty
 * parameter Bundle, to the Kochava Tracker with an empty string, and to a Facebook AppEventsLogger
 * built from the given context.
 */
package com.torvavel.holybiblelite.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kochava.base.Tracker;

public class AnalyticsUtils {

    public static void setDailyEvent(Context context, String event, String key) {
        Bundle params = new Bundle();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(event, params);
        Tracker.sendEvent(event, "");
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(event);
    }
}
