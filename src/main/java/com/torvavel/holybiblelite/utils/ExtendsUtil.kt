/*
 * Adds an overlay-permission check to Context; below API 23 (Android 6.0) it returns true without
 * asking Settings.
 */
package com.torvavel.holybiblelite.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 *Context类型的扩展
 */
fun Context.canDrawOverlays(): Boolean {
    //Android 6.0以下直接返回true
    return if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
        Settings.canDrawOverlays(this)
    }else{
        true
    }
}
