/*
 * Watches connectivity broadcasts through one lazily created shared receiver and passes only real
 * state changes on to listeners. registerReceiver subscribes that instance to connectivity
 * broadcasts. onReceive reads the current state and hands it to onNetStateChanged.
 * onNetStateChanged compares it with the last known state, then calls onNetworkLost when there is
 * no network or onNetworkChanged otherwise. The listener list is shared state on the single
 * instance, and addListener works whether or not the receiver is registered yet.
 */
package com.torvavel.holybiblelite.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态改变的广播接收器
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    /**
     * 单例模式
     */
    private static class InstanceHolder {
        private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
    }

    /**
     * Read from the application instance when the holder class first loads, so a later broadcast
     * that reports this same state gives no callback.
     */
    private NetworkUtils.NetworkState netState = NetworkUtils.getNetworkState(BibleApp.instance);

    private final List<NetStateListener> listeners = new ArrayList<>();

    private void onNetStateChanged(NetworkUtils.NetworkState newState) {
        // Repeated broadcasts with an unchanged state are dropped here, so listeners hear each
        // change only once.
        if (this.netState == newState) {
            return;
        }
        this.netState = newState;

        if (newState == NetworkUtils.NetworkState.NETWORK_NO) {
            //网络丢失
            for (NetStateListener listener : listeners) {
                listener.onNetworkLost();
            }
        } else {
            for (NetStateListener listener : listeners) {
                listener.onNetworkChanged(newState);
            }
        }
    }

    // 添加网络改变事件的监听器
    public static void addListener(NetStateListener listener) {
        if (listener == null) return;
        // contains uses equals, so the same listener is kept at most once.
        if (!InstanceHolder.INSTANCE.listeners.contains(listener))
            InstanceHolder.INSTANCE.listeners.add(listener);
    }

    // 注册网络状态广播
    public static void registerReceiver(Context context) {
        try {
            IntentFilter mFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            // Any failure is only printed, so the caller gets no sign that registration failed.
            context.registerReceiver(InstanceHolder.INSTANCE, mFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 注销广播
    public static void unregisterReceiver(Context context) {
        // Unlike registration this is not wrapped, and Android throws IllegalArgumentException if
        // the receiver is not registered.
        context.unregisterReceiver(InstanceHolder.INSTANCE);
    }

    // 网络状态变化回调函数
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            onNetStateChanged(NetworkUtils.getNetworkState(context));
        }
    }

    // 网络状况监听器
    public interface NetStateListener {

        // 网络丢失
        public void onNetworkLost();

        public void onNetworkChanged(NetworkUtils.NetworkState newState);
    }

}
