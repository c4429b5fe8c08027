/*
 * Shows a full-screen prompt over a transparent status bar, telling the user to find the app's
 * entry and turn on its switch. Tapping the close icon, the content area or the tag view finishes
 * it with a fade-out.
 */
package com.torvavel.holybiblelite.view.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torvavel.holybiblelite.R
import com.gyf.immersionbar.ImmersionBar

class ReminderAllowActivity : FragmentActivity() {

    companion object {
        private fun launchActivity(context: Activity, intent: Intent) {
            context.startActivity(intent)
        }

        fun start(context: Activity) {
            val intent = Intent(context, ReminderAllowActivity::class.java)
            // The launch is posted 500 ms later on the main thread, so start returns at once and
            // the caller's Activity stays referenced until then.
            Handler(Looper.getMainLooper()).postDelayed({
                launchActivity(context, intent)
            }, 500)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reminder_allow_activity)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        val tvTitle = findViewById<TextView>(R.id.tv_title)!!
        // Daily Bible is wrapped in a font tag built from the green_3BCA8C color value, and the br
        // tag puts the rest on a second line.
        tvTitle.text = Html.fromHtml(
            "Find " +
                    "<font color='" + resources.getColor(R.color.green_3BCA8C) + "'>" +
                    "Daily Bible" + "</font>" + "<br>And Turn On The Switch"
        )
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener { this.finish() }
        findViewById<RelativeLayout>(R.id.rl_content)!!.setOnClickListener { this.finish() }
        findViewById<View>(R.id.view_tag)!!.setOnClickListener { this.finish() }
    }

    override fun finish() {
        super.finish()
        // This runs on every finish, so each close path uses no enter animation and the alpha
        // fade-out as its exit.
        overridePendingTransition(0, R.anim.anim_alpha_out)
    }
}
