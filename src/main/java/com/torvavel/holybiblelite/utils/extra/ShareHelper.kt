/*
 * Starts ACTION_SEND shares of an image uri, text or both, either aimed at one app by package name
 * or through the system chooser. The three app-specific methods all call shareToPackage. When it
 * throws, they log an event, record the exception and show a toast naming the app.
 */
package com.torvavel.holybiblelite.utils.extra

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.ToastUtils

object ShareHelper {

    fun shareToWhatsApp(context: Context, uri: Uri? = null, text: String? = null) {
        try {
            shareToPackage(context, uri, text, "com.whatsapp")
        } catch (e: Exception) {
            AdEvents.logEvent2(context, "WhatsAppShare_Failed")
            LogUtils.recordException2(e)
            ToastUtils.showToast("whatsapp is not installed")
        }
    }

    fun shareToFacebook(context: Context, uri: Uri? = null, text: String? = null) {
        try {
            shareToPackage(context, uri, text, "com.facebook.katana")
        } catch (e: Exception) {
            AdEvents.logEvent2(context, "FacebookShare_Failed")
            LogUtils.recordException2(e)
            ToastUtils.showToast("facebook is not installed")
        }
    }

    fun shareToTwitter(context: Context, uri: Uri? = null, text: String? = null) {
        try {
            shareToPackage(context, uri, text, "com.twitter.android")
        } catch (e: Exception) {
            AdEvents.logEvent2(context, "TwitterShare_Failed")
            LogUtils.recordException2(e)
            ToastUtils.showToast("Twitter is not installed")
        }
    }

    fun shareToPackage(context: Context, uri: Uri?, text: String?, packName: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            if (uri != null) {
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/*"
            }
            if (text != null) {
                putExtra(Intent.EXTRA_TEXT, text)
                if (uri == null) type = "text/plain"
            }
            // Setting the package limits the share to that single app.
            `package` = packName
            // Lets the receiving app read a content uri passed in EXTRA_STREAM.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun shareGeneric(context: Context, uri: Uri? = null, text: String? = null) {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                if (uri != null) {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/*"
                }
                if (text != null) {
                    putExtra(Intent.EXTRA_TEXT, text)
                    type = "text/plain"
                }
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(intent, "share"))
        } catch (e: Exception) {
            ToastUtils.showToast(e.message)
        }
    }
}
