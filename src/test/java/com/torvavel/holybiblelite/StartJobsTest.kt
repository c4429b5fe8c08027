/*
 * Starts the app the way the launcher does and checks what follows: the splash, the optional
 * guide, the main screen's four tabs, the guest login and the double back press. Its companion's
 * settleUntil and startMain are shared with SocialJobsTest. startMain walks from the launch Intent
 * through every screen until MainActivity is built and resumed. Each test starts and stops its own
 * StubServer.
 */
package com.torvavel.holybiblelite

import android.content.Intent
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvavel.holybiblelite.ad.AdNativeControlNew
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.main.bible.MainBibleFragment
import com.torvavel.holybiblelite.view.main.home.MainHomeFragment
import com.torvavel.holybiblelite.view.main.pastor.MainPastorFragment
import com.torvavel.holybiblelite.view.main.profile.MainProfileFragment
import com.torvavel.holybiblelite.view.welcome.GuideActivity
import com.torvavel.holybiblelite.view.welcome.SplashActivity
import com.torvavel.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** S1-S3: the app started from its launcher entry, the guest login it runs, the back press on the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    // Started inside the test's sandbox: a TLS server started in @BeforeClass never finishes a handshake.
    @Before fun startServer() = StubServer.start()
    /**
     * Stopped after each test, so the next one starts its own server.
     */
    @After fun stopServer() = StubServer.stop()

    companion object {
        /** Runs the main looper until [done] holds, while OkGo's answers arrive from its threads. */
        fun settleUntil(seconds: Long = 10, done: () -> Boolean) {
            // The timeout is real time, because answers come from real network threads.
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end) {
                // Each round moves Robolectric's clock 200 ms, firing delayed main-thread tasks,
                // then sleeps 50 ms of real time for background threads.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                if (done()) return
                Thread.sleep(50)
            }
            // One last check after the deadline, so a result that lands at the very end still
            // passes; otherwise the test fails with the timeout.
            assertTrue("condition not reached in $seconds s", done())
        }

        fun startMain(): MainActivity = startMainController().get()

        // Returns the controller rather than the activity, so callers can drive MainActivity's
        // lifecycle further.
        fun startMainController(): ActivityController<MainActivity> {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            var next: Intent? = null
            // The notification permission request comes first; the next screen of the app follows.
            settleUntil { shadowOf(splash).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
            if (next!!.component?.className == GuideActivity::class.java.name) {
                val guide = Robolectric.buildActivity(GuideActivity::class.java, next).setup().get()
                guide.findViewById<android.view.View>(R.id.tvSkip)!!.performClick()
                // Takes the first started Intent that names a component; the sequence ends at the
                // first null.
                next = generateSequence { shadowOf(guide).nextStartedActivity }.first { it.component != null }
            }
            assertEquals(MainActivity::class.java.name, next!!.component?.className)
            // setup() runs create, start and resume before the activity is returned.
            return Robolectric.buildActivity(MainActivity::class.java, next).setup()
        }
    }

    @Test
    fun s1_launcherShowsSplashThenGuideThenMainWithFourTabs() {
        val main = startMain()
        val navigation = main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!
        val tabs = mapOf(
            R.id.tab_main_today to MainHomeFragment::class.java,
            R.id.tab_main_pastor to MainPastorFragment::class.java,
            R.id.tab_main_bible to MainBibleFragment::class.java,
            R.id.tab_main_mine to MainProfileFragment::class.java,
        )
        for ((tab, type) in tabs) {
            // Each tab is selected in turn, and the main looper runs so the fragment transaction
            // commits before the visible fragments are read.
            navigation.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            val shown: List<Class<*>> = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
            assertTrue("$type in $shown", shown.contains(type))
        }
        // A second start skips the guide.
        val app = RuntimeEnvironment.getApplication()
        // The same splash flow, this time built directly; it must go straight to MainActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        settleUntil { shadowOf(splash).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
    }

    @Test
    fun s2_guestIsLoggedInByDeviceOnStart() {
        startMain()
        settleUntil { UserManager.getInstance().isLoggedIn() }
        val user = UserManager.getInstance().userData
        // Device login gives the guest a uid starting with "guest-"; the uid is also the failure
        // message.
        assertTrue(user.uid, user.uid.startsWith("guest-"))
        assertTrue(UserManager.getInstance().isLevelOne)
    }

    @Test
    fun s3_backTwiceWithoutAQuitAdToastsThenGoesHome() {
        val main = startMain()
        // No banner for the quit dialog is cached (earlier tests may have left one).
        AdNativeControlNew::class.java.getDeclaredField("bannerAdList").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        main.onBackPressedDispatcher.onBackPressed()
        // With no cached quit ad, the first back press only shows the "press again" toast.
        assertEquals(main.getString(R.string.exit_again), ShadowToast.getTextOfLatestToast())
        main.onBackPressedDispatcher.onBackPressed()
        // Drains every Intent started so far and keeps the last one, which must be the home
        // screen.
        val home = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
    }
}
