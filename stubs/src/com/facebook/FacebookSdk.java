/* Stand-in for the Facebook SDK's FacebookSdk: the settings the app makes, kept nowhere. */
package com.facebook;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean flag) {
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }
}
