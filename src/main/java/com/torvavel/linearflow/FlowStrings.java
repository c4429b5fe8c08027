/*
 * Holds string resource ids for notification channel ids and the default channel name.
 * NotificationHelper resolves them with getString before it creates or compares channels.
 */
package com.torvavel.linearflow;

public final class FlowStrings {

    public static final int silentChannelId = R.string.flow_silent_channel_id;
    public static final int alertChannelId = R.string.flow_alert_channel_id;
    public static final int defaultChannelId = R.string.flow_default_channel_id;
    public static final int defaultChannelName = R.string.flow_default_channel_name;
}
