package com.torvavel.holybiblelite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvavel.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run): starts the replacement server, then the
 * app as the launcher does, from the manifest's MAIN/LAUNCHER activity, follows each activity it
 * starts until the main screen, opens every tab, and saves a PNG of each screen into the folder
 * that -Dscreens names (default: screens/ at the project root).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    private val dir = File(System.getProperty("screens") ?: "../screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null && activity?.javaClass?.name != intent.component?.className) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            save(activity, type.simpleName)
            intent = nextAppActivity(activity)
            if (intent == null) {
                // The first-run guide waits for the user: skip it as a user does.
                activity.findViewById<android.view.View>(R.id.tvSkip)?.performClick()
                intent = nextAppActivity(activity)
            }
        }
        val navigation = activity?.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView) ?: return
        for (tab in listOf(R.id.tab_main_today, R.id.tab_main_pastor, R.id.tab_main_bible, R.id.tab_main_mine)) {
            navigation.selectedItemId = tab
            settle()
            save(activity, activity.resources.getResourceEntryName(tab))
        }
    }

    /** The next activity of this app that [activity] started (others, such as a browser, are passed by). */
    private fun nextAppActivity(activity: Activity): Intent? {
        val pm = activity.packageManager
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return null
            val info = pm.resolveActivity(next, 0)?.activityInfo
            println("started: $next -> ${info?.name}")
            if (info != null && info.packageName == activity.packageName) return next.setClassName(info.packageName, info.name)
        }
    }

    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(dir, "%02d-%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.canonicalPath}")
    }
}
