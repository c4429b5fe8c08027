/*
 * Reports connectivity from the active network alone. getNetworkState makes the decision, and each
 * boolean helper returns true unless it says NETWORK_NO.
 */
package com.torvavel.holybiblelite.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Connectivity checks on the active network (not the Retrofit factory http.tools.NetworkUtils).
 */
public class NetworkUtils {

    public enum NetworkState {
        NETWORK_NO,
        NETWORK_CONNECTED
    }

    /**
     * NETWORK_NO when there is no active network or it reports no capabilities.
     */
    public static NetworkState getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as having no network.
        Network network = cm == null ? null : cm.getActiveNetwork();
        // Any non-null capabilities object counts as connected; no internet or validated
        // capability is checked.
        if (network == null || cm.getNetworkCapabilities(network) == null) {
            return NetworkState.NETWORK_NO;
        }
        return NetworkState.NETWORK_CONNECTED;
    }

    public static boolean isConnected(Context context) {
        return getNetworkState(context) != NetworkState.NETWORK_NO;
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isNetwork(Context context) {
        return isConnected(context);
    }
}
