/*
 * Holds the drawable resource ids that NotificationHelper uses for the small and large
 * notification icons.
 */
package com.torvavel.linearflow;

public final class FlowDrawables {

    public static final int largeIcon = R.drawable.ic_flow_large_icon;
    public static final int smallIcon = R.drawable.ic_flow_small_icon;
}
