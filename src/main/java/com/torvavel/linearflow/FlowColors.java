/*
 * Holds the colour resource id that NotificationHelper sets as the notification colour.
 */
package com.torvavel.linearflow;

public final class FlowColors {

    public static final int notificationColor = R.color.colorFlowPrimaryDark;
}
