/*
 * Platform Intents plus one data-binding adapter: returning to the home screen, composing an email
 * with two fallbacks, tinting an ImageView from layout XML, opening the app's settings, and asking
 * for the draw-over-other-apps permission. Each method catches only the failures named in its own
 * code.
 */
package com.torvavel.holybiblelite.utils.extra

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.setting.ReminderAllowActivity

object SystemIntents {

    /**
     * 向 launcher 发送 HOME intent 回到桌面，并将当前任务移到后台
     */
    fun goHome(context: Activity) {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            context.startActivity(intent)
            // With false, the task is moved back only if this activity is the root of its task;
            // the home Intent above has already brought the launcher forward.
            context.moveTaskToBack(false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun sendEmail(context: Context, email: String, subject: String, content: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            // Subject and body are percent-encoded, while the address is inserted as is.
            val uriText = String.format("mailto:%s?subject=%s&body=%s", email, Uri.encode(subject), Uri.encode(content))
            intent.data = Uri.parse(uriText)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, content)
            if (emailIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(emailIntent)
            } else {
                AndroidUtils.copyToClipboard(context, "$email")
                ToastUtils.showToast("Email has been copied")
                val webIntent = Intent(Intent.ACTION_VIEW)
                webIntent.data = Uri.parse("https://gmail.com/")
                context.startActivity(webIntent)
            }
        }
    }

    /**
     * Binds app:tintColor in layouts, and the color applies as a single tint for every state.
     */
    @JvmStatic
    @BindingAdapter(value = ["tintColor"], requireAll = true)
    fun setTintColor(view: ImageView, color: Int) {
        view.imageTintList = ColorStateList.valueOf(color)
    }

    fun openAppSettings(context: Context) {
        context.startActivity(NotificationUtils.buildSettingsIntent(context))
    }

    fun requestOverlayPermission(context: Activity) {
        // Below API 23 nothing is done, since those versions grant the overlay permission at
        // install. Only when it is not yet granted are the overlay settings for this package and
        // ReminderAllowActivity started, one after the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                intent.data = Uri.parse("package:" + context.packageName)
                context.startActivity(intent)
                ReminderAllowActivity.start(context)
            }
        }
    }
}
