/*
 * Reports screen-on, screen-off and user-present broadcasts to one ScreenListener. register stores
 * the listener and then registers an inner receiver for those three actions on the given context.
 * The receiver calls the listener directly for each matching broadcast.
 */
package com.torvavel.holybiblelite.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

// 锁屏监控类
public class ScreenStateMonitor {

    private final Context context;
    private ScreenListener listener;
    private boolean registered;

    private final ScreenReceiver receiver;

    public ScreenStateMonitor(Context context) {
        this.context = context;
        receiver = new ScreenReceiver();
    }

    // 注册屏幕Receiver
    private void registerReceiver(){
        try{
            registered = true;
            IntentFilter iF = new IntentFilter();
            iF.addAction(Intent.ACTION_SCREEN_ON);
            iF.addAction(Intent.ACTION_SCREEN_OFF);
            iF.addAction(Intent.ACTION_USER_PRESENT);
            // Exceptions from registration are caught and printed, so register itself does not
            // throw.
            context.registerReceiver(receiver, iF);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // 注册监听
    public void register(ScreenListener listener){
        // The listener is set before the receiver is registered, because onReceive calls it
        // without a null check.
        this.listener = listener;
        registerReceiver();
    }

    // 屏幕广播类
    private class ScreenReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any other action is ignored; ACTION_USER_PRESENT arrives when the keyguard is
            // dismissed after the screen turns on.
            if(Intent.ACTION_SCREEN_ON.equals(action)){
                listener.onScreenOn();
            } else if(Intent.ACTION_SCREEN_OFF.equals(action)){
                listener.onScreenOff();
            } else if(Intent.ACTION_USER_PRESENT.equals(action)){
                listener.onUserPresent();
            }
        }
    }

    // 屏幕监听器
    public interface ScreenListener{
        void onScreenOn();
        void onUserPresent();

        void onScreenOff();
    }
}
