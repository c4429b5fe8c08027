/* Stand-in for the Kochava tracker: events go nowhere. */
package com.kochava.base;

public final class Tracker {

    private Tracker() {
    }

    public static void sendEvent(String eventName, String eventData) {
    }
}
