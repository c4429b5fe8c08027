/*
 * Holds a single ObjectBox store for the whole process in a companion object. init must run before
 * boxStore or boxStoreOf is read, because the field is lateinit. init builds the store from the
 * application context and, when debug logging is on, also starts the data browser.
 */
package com.torvavel.holybiblelite.dao

import android.content.Context
import com.torvavel.holybiblelite.BooleanConstants
import com.torvavel.holybiblelite.data.MyObjectBox
import com.elvishew.xlog.XLog
import io.objectbox.BoxStore
import io.objectbox.android.AndroidObjectBrowser

class BoxStoreHolder {

    companion object ObjectBoxCompanion {
        /**
         * Reading this before init has run throws UninitializedPropertyAccessException.
         */
        lateinit var boxStore: BoxStore

        /** The name that callers use for [boxStore]. */
        @JvmName("boxStoreOf")
        fun getBoxStore(): BoxStore = boxStore


        /**
         * Passes the application context rather than the caller's context, so the store does not
         * keep an Activity alive.
         */
        fun init(context: Context) {
            boxStore = MyObjectBox.builder()
                .androidContext(context.applicationContext)
                .build()
            // Starts the ObjectBox data browser when debug logging is enabled
            if (BooleanConstants.LogDebug) {
                XLog.d(
                    "=====boxStore===start=" + AndroidObjectBrowser(boxStore).start
                        (context.applicationContext)
                )
            }

        }
    }
}
