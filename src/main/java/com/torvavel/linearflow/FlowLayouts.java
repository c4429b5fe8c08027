package com.torvavel.linearflow;

/**
 * These are layout resource ids: the app list and its rows, and the notification layouts (which
 * RemoteViews inflate, so they hold only RemoteViews-safe views).
 */
public final class FlowLayouts {

    public static final int flowAppLayout = R.layout.flow_app_layout;
    public static final int flowAppItem = R.layout.flow_app_item;
    public static final int bigContent = R.layout.flow_notification_big;
    public static final int headsUp = R.layout.flow_notification_heads_up;
    public static final int content = R.layout.flow_notification;
}
