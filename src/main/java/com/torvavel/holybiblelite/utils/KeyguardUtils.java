/*
 * Reports whether the screen is locked, using the keyguard service from BibleApp.instance, which
 * must already be set.
 */
package com.torvavel.holybiblelite.utils;

import android.app.KeyguardManager;
import android.content.Context;

import com.torvavel.holybiblelite.application.BibleApp;

public class KeyguardUtils {

    /**
     * 锁屏中为true/非锁屏状态为false
     */
    public static boolean isKeyguardLocked() {
        KeyguardManager km = (KeyguardManager) BibleApp.instance.getSystemService(Context.KEYGUARD_SERVICE);
        return km.inKeyguardRestrictedInputMode();
    }

}
