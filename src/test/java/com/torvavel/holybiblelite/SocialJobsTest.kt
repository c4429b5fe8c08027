/*
 * Drives the app's home, mood, blessing, Google sign-in, sync and reminder features end to end
 * under Robolectric, against a local StubServer. Each test starts from the same fresh state: setUp
 * starts the server, moves Robolectric's clock to the wall clock and wipes login,
 * activity-tracking and ObjectBox state, and stop() undoes the shared changes one test may make.
 * These shared changes are the default time zone, the NotificationManager's static service and the
 * static native-ad cache. Screens are reached by taking each started Intent from the shadows and
 * building the next activity from it. Asynchronous results are awaited by polling with
 * settleUntil, settleFor or awaitReminder.
 */
package com.torvavel.holybiblelite

import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.torvavel.holybiblelite.StartJobsTest.Companion.settleUntil
import com.torvavel.holybiblelite.StartJobsTest.Companion.startMain
import com.torvavel.holybiblelite.ad.AdNativeControlNew
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.MoodData
import com.torvavel.holybiblelite.data.bible.*
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.service.*
import com.torvavel.holybiblelite.utils.*
import com.torvavel.holybiblelite.view.dialog.FloatNotifyDialog
import com.torvavel.holybiblelite.view.dialog.UserInfoDialog
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.main.PreviewActivity
import com.torvavel.holybiblelite.view.main.profile.ProfileEditDialog
import com.torvavel.holybiblelite.view.you.*
import com.torvavel.stubserver.StubServer
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.Instant
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlin.concurrent.thread

/** H10-H12 (home banner and apps, mood, blessings), A1-A2 (Google sign-in, sync), R1-R2 (reminders, push). */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest {
    /**
     * Read once when the test instance is built, so stop() can put the default zone back after
     * atLocalTime has replaced it.
     */
    private val zone = TimeZone.getDefault()
    private val app get() = RuntimeEnvironment.getApplication()
    private val nm get() = app.getSystemService(NotificationManager::class.java)!!
    private val notifications get() = shadowOf(nm)

    /**
     * The static sService field of NotificationManager, made writable so atLocalTime can swap in a
     * proxy.
     */
    private val notificationService = NotificationManager::class.java.getDeclaredField("sService").apply { isAccessible = true }
    /**
     * The service the platform had before any test touched it, which stop() writes back.
     */
    private val platformNotificationService = notificationService.get(null)

    @Before fun setUp() {
        // The server must be up before newInstall and startMain, because the app's first requests
        // go to it.
        StubServer.start()
        // App time runs on Robolectric's clock: bring it to the wall clock that Calendar reads.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        newInstall()
    }

    /** A new install: no user, no screens, no login helpers left by earlier tests of this JVM, no rows. */
    private fun newInstall() {
        // Every piece of state cleared here lives in statics or singletons, which outlive a single
        // test in the same JVM. newInstall is also called mid-test in a2 to stand for a second
        // device. App preferences are left as they are.
        FloatNotifier.instance.dismissFloat()
        UserManager.getInstance().logout(null)
        ActivityTracker.getActivityStack().clear()
        // Resets the private tracker by reflection: no activity counted as started, and the app
        // counted as in the foreground.
        ActivityTracker::class.java.getDeclaredField("tracker").apply { isAccessible = true }.get(null).let { t ->
            t.javaClass.getDeclaredField("startedCount").apply { isAccessible = true }.setInt(t, 0)
            t.javaClass.getDeclaredField("isForegroundState").apply { isAccessible = true }.setBoolean(t, true)
        }
        // Empties the helper's per-class map so a login helper bound to an activity of an earlier
        // test is not reused.
        AppLoginHelper::class.java.getDeclaredField("innersByClass").apply { isAccessible = true }
            .let { (it.get(AppLoginHelper.getInstance()) as MutableMap<*, *>).clear() }
        // Only these four boxes are emptied; rows of any other entity stay.
        listOf(MoodData::class.java, BibleNoteData::class.java, BibleHighLightData::class.java, VerseData::class.java)
            .forEach { BoxStoreHolder.boxStore.boxFor(it).removeAll() }
    }

    @After fun stop() {
        StubServer.stop()
        TimeZone.setDefault(zone)
        // Without this, the proxy installed by atLocalTime would answer every later test's
        // notification calls.
        notificationService.set(null, platformNotificationService)
        // No cached native ad stays behind: the next test's clock starts near 0 again and would take it as fresh.
        AdNativeControlNew::class.java.getDeclaredField("bannerAdList").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * Runs only the main-looper tasks that are already due; it never moves the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null when the row at [position] is not laid out, so it can be polled inside
     * settleUntil.
     */
    private fun RecyclerView.rowView(position: Int, id: Int): View? =
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById(id)

    /**
     * Reads only attached children, in layout order, and skips those without [id]; off-screen rows
     * are never listed.
     */
    private fun RecyclerView.texts(id: Int): List<String> =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun h10_homeShowsTheServersBannersAndOtherApps() {
        startMain()
        // The first start stores the server's banner in the bible_banner pref; the test waits for
        // that before starting again.
        settleUntil { !AppPrefs.getStringPref("bible_banner", "").isNullOrEmpty() }
        // The banner cached by the first start shows on the next one.
        val home = startMain()
        val banner = home.findViewById<Banner<*, *>>(R.id.banner)!!
        // Passes only once both banner items from the server are loaded and the view is visible.
        settleUntil { banner.visibility == View.VISIBLE && banner.realCount == 2 }
        val apps = home.findViewById<View>(R.id.flowAppLayout)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        settleUntil { apps.texts(R.id.tvTitle) == listOf("Daily Prayer Journal", "Hymns Offline") }
    }

    @Test
    fun h11_moodIsRecordedForTodayAndListedInTheHistory() {
        val main = startMain()
        main.findViewById<View>(R.id.llHomeMood)!!.performClick()
        // The click starts MoodActivity through an Intent; the test builds the activity from that
        // Intent itself.
        val mood = Robolectric.buildActivity(MoodActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settleUntil { mood.binding.rvList.adapter!!.itemCount == 6 && mood.binding.rvList.childCount == 6 }
        // Row 1 of the picker is the one the asserts below expect to save moodId 2 and show
        // "Anxiety".
        mood.binding.rvList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settleUntil { mood.binding.llMoodHistory.root.visibility == View.VISIBLE }
        assertEquals("Anxiety", mood.binding.llMoodHistory.tvMood.text.toString())
        val saved = BoxStoreHolder.boxStore.boxFor(MoodData::class.java).all.single()
        assertEquals(2, saved.moodId)
        assertTrue(saved.moodVer.isNotEmpty())
        // Today's mood card is saved as a picture.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        mood.binding.llMoodHistory.ivMoodDownload.performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() == "Save successful" }
        mood.binding.titleLayout.ivTitleRight.performClick()
        val history = Robolectric.buildActivity(MoodListActivity::class.java, shadowOf(mood).nextStartedActivity).setup().get()
        settleUntil { history.binding.rvList.texts(R.id.tvMood) == listOf("Anxiety") }
    }

    @Test
    fun h11_aMoodOfYesterdayIsNotTodaysSoThePickerShows() {
        // 86,400,000 ms is 24 hours, so the stored mood is dated one day before now.
        val yesterday = System.currentTimeMillis() - 86_400_000
        BoxStoreHolder.boxStore.boxFor(MoodData::class.java).put(MoodData(moodId = 5, moodStr = "Love", moodDateInMillis = yesterday))
        // Built without an Intent; the picker must show because the only stored mood is not
        // today's.
        val mood = Robolectric.buildActivity(MoodActivity::class.java).setup().get()
        settleUntil { mood.binding.rvList.childCount == 6 && mood.binding.llMoodHistory.root.visibility == View.GONE }
    }

    @Test
    fun h12_blessAndFollowAUserFromTheirCardAndTheFollowingList() {
        val main = startMain()
        settleUntil { UserManager.getInstance().isLoggedIn() }
        main.findViewById<View>(R.id.llHomeBless)!!.performClick()
        val bless = Robolectric.buildActivity(BlessFriendListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The card of a user of the server (as the amen result and church lists open it).
        UserInfoDialog(bless, null, null).showUserById(bless.binding.root, "5001")
        settleUntil { card() != null }
        card()!!.findViewById<View>(R.id.ivFollow)!!.performClick()
        val following = bless.supportFragmentManager.fragments.filterIsInstance<FollowingListFragment>().single()
        // The following list does not refresh on its own, so each round reloads it and gives the
        // request 500 ms before reading the rows.
        settleUntil {
            following.loadContentData()
            settleFor(500)
            following.binding.rvList.texts(R.id.tvUserName) == listOf("Ruth Miller")
        }
        // Bless her from the list: the server counts it, and her card now shows her blessed.
        following.binding.rvList.rowView(0, R.id.llBless)!!.performClick()
        settleUntil { following.binding.rvList.rowView(0, R.id.tvBlessed)?.visibility == View.VISIBLE }
        // Tapping the row's user area opens the same user card again.
        following.binding.rvList.rowView(0, R.id.userLayer)!!.performClick()
        settleUntil { card()?.findViewById<View>(R.id.llBlessed)?.visibility == View.VISIBLE }
        // Unfollow from the card: the following list is empty again.
        card()!!.findViewById<View>(R.id.ivFollow)!!.performClick()
        settleUntil {
            following.loadContentData()
            settleFor(500)
            following.binding.rvList.texts(R.id.tvUserName).isEmpty()
        }
    }

    /** The user card on the screen. */
    private fun card() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.ivFollow) != null }

    /**
     * Runs the main looper every 20 ms for [ms] ms of real time, so answers from network threads
     * get delivered. nanoTime is used because it does not jump when the wall clock is set.
     */
    private fun settleFor(ms: Long) {
        val end = System.nanoTime() / 1_000_000 + ms
        while (System.nanoTime() / 1_000_000 < end) { idle(); Thread.sleep(20) }
    }

    /** Google sign-in from the profile editor of the blessings header, picking [account] (null: backing out). */
    private fun chooseGoogleAccount(main: MainActivity, account: String?) {
        // The properties are set before the sign-in is started. With a null [account] none is set,
        // and the result below carries no account.
        if (account != null) {
            System.setProperty("stub.google.account", "$account@example.com")
            System.setProperty("stub.google.idToken", "id-token-$account")
        }
        // Waits for the guest login, so the sign-in starts from a logged-in guest.
        settleUntil { UserManager.getInstance().isLevelOne }
        main.findViewById<View>(R.id.llHomeBless)!!.performClick()
        val bless = Robolectric.buildActivity(BlessFriendListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        bless.supportFragmentManager.fragments.filterIsInstance<BlessReceiveListFragment>().single().headBinding.tvEdit.performClick()
        // Lets the profile editor dialog fragment commit, so the tag lookup finds it.
        idle()
        val edit = bless.supportFragmentManager.findFragmentByTag("profile_edit") as ProfileEditDialog
        edit.binding.llGoogleLogin.performClick()
        // The sign-in is an activity started for a result; the test answers it with RESULT_OK and
        // an empty Intent.
        val request = shadowOf(bless).nextStartedActivityForResult
        shadowOf(bless).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        // Cleared here, so a later sign-in in the same JVM does not pick up this account.
        System.clearProperty("stub.google.account")
        System.clearProperty("stub.google.idToken")
    }

    private fun signInWithGoogle(main: MainActivity, account: String) {
        chooseGoogleAccount(main, account)
        settleUntil { UserManager.getInstance().isLevelTwo }
        // The sync the sign-in starts has ended.
        settleUntil { AppPrefs.getBooleanPref("sync_complete1", false) }
    }

    private val notes get() = BoxStoreHolder.boxStore.boxFor(BibleNoteData::class.java)
    private val highlights get() = BoxStoreHolder.boxStore.boxFor(BibleHighLightData::class.java)

    private fun writeNote(text: String): Long {
        // A note tied to one verse, written straight into ObjectBox as the app would; the returned
        // id lets tests find it again.
        val note = BibleNoteData(0, text, System.currentTimeMillis(), false, 1, 0)
        note.verses.add(BibleNoteVerseData(1, 1, "Genesis", 1, 1))
        return notes.put(note)
    }

    /** What a new install holds: no rows, the pull pages at their start. */
    private fun pullIntoEmptyBoxes() {
        notes.removeAll(); highlights.removeAll()
        // Both pull pages go back to 1, so the pulls fetch from the start, as on a first sync.
        AppPrefs.setIntPref("note_page", 1); AppPrefs.setIntPref("highlight_page", 1)
        inBackground { SyncManager.syncNotes(true); SyncManager.syncHighlights(true) }
    }

    /** Runs [work] on a thread of its own, as the app's sync does, and waits for it. The thread gives back its
     *  ObjectBox reader before it ends: one left to the finalizer is released from another thread. */
    private fun inBackground(work: () -> Unit) =
        thread { try { work() } finally { BoxStoreHolder.boxStore.closeThreadResources() } }.join()

    @Test
    fun a1_guestsNoteMovesToTheGoogleAccountOnSignIn() {
        val main = startMain()
        settleUntil { UserManager.getInstance().isLevelOne }
        writeNote("Guest note")
        signInWithGoogle(main, "a1")
        // The note counts as uploaded once every local note has status 2; only then is the pull
        // checked.
        settleUntil { notes.all.all { it.status == 2 } }
        pullIntoEmptyBoxes()
        // The boxes were emptied before the pull, so the note can only have come from the server
        // under the Google account.
        assertEquals(listOf("Guest note"), notes.all.map { it.note })
    }

    @Test
    fun a1_aGoogleSignInLeftWithoutAnAccountKeepsTheGuest() {
        val main = startMain()
        chooseGoogleAccount(main, null)
        // Backing out is still answered with RESULT_OK, yet without an account the sign-in fails
        // and the guest stays logged in.
        settleUntil { ShadowToast.getTextOfLatestToast() == "Login failed" }
        assertTrue(UserManager.getInstance().isLevelOne)
    }

    @Test
    fun a2_noteAndHighlightReachAFreshInstallAfterSignIn() {
        signInWithGoogle(startMain(), "a2")
        writeNote("In the beginning")
        highlights.put(BibleHighLightData(1, System.currentTimeMillis(), 2, 1))
        // These calls start the uploads; settleUntil below waits until both rows report status 2.
        SyncManager.syncNotesIfSignedIn()
        SyncManager.syncHighlightsIfSignedIn()
        settleUntil { notes.all.single().status == 2 && highlights.all.single().status == 2 }
        // A fresh install; the same Google account signs in.
        newInstall()
        signInWithGoogle(startMain(), "a2")
        settleUntil { notes.all.map { it.note } == listOf("In the beginning") && highlights.all.map { it.verseId } == listOf(1) }
    }

    @Test
    fun a2_aDeletedNoteIsRemovedOnTheServer() {
        startMain()
        settleUntil { UserManager.getInstance().isLevelOne }
        val id = writeNote("Soon gone")
        writeNote("Kept")
        // The first sync uploads both notes, so the deleted one is known to the server.
        inBackground { SyncManager.syncNotes(false) }
        // Deleting a synced note marks it; the next sync removes it on the server and here.
        notes.put(notes.get(id).apply { status = -1 })
        inBackground { SyncManager.syncNotes(false) }
        assertNull(notes.get(id))
        pullIntoEmptyBoxes()
        assertEquals(listOf("Kept"), notes.all.map { it.note })
    }

    /** Puts the default zone where the wall clock reads [hour]:[minute] now. */
    private fun atLocalTime(hour: Int, minute: Int) {
        // The user allowed notifications: the system service the app asks says so.
        val service = Class.forName("android.app.INotificationManager")
        // Every call other than areNotificationsEnabledForPackage is answered with null.
        notificationService.set(null, java.lang.reflect.Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, m, _ ->
            if (m.name == "areNotificationsEnabledForPackage") true else null
        })
        // Minutes past midnight UTC right now, in 0..1439.
        val utcMinutes = (Instant.now().epochSecond / 60 % 1440).toInt()
        // The offset that makes local time read [hour]:[minute], kept in (-720, 720]. For 09:30 at
        // 23:00 UTC: 570 - 1380 = -810, and (-810 % 1440 + 1440) % 1440 = 630, which gives
        // UTC+10:30. For 20:30 at 02:00 UTC the formula gives 1110, which is above 720, so -330 is
        // used: UTC-5:30.
        var offset = ((hour * 60 + minute - utcMinutes) % 1440 + 1440) % 1440
        if (offset > 720) offset -= 1440
        TimeZone.setDefault(SimpleTimeZone(offset * 60_000, "SocialJobsTest"))
    }

    private val morning get() = app.getString(R.string.morning_pray)

    /**
     * Formats in the default zone, so after atLocalTime it gives the local date the app sees,
     * which may differ from the UTC date.
     */
    private fun today() = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())

    /** Fires the hourly alarm the app schedules, as AlarmManager does, and returns the reminder's tap intent. */
    private fun alarmReminder(): Intent? = fireAlarm().let { awaitReminder() }

    private fun fireAlarm() {
        // Schedules the alarm first so the shadow AlarmManager has one to hand back. Its
        // PendingIntent is sent at once, without advancing the clock.
        BibleReminderStrategy.lazyInstance.scheduleExactAlarm(app, "test")
        shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).nextScheduledAlarm!!.operation!!.send()
    }

    /**
     * Polls up to 6 s of real time for the notification with id 3. Returns null if none shows, so
     * a test can assert that no reminder came.
     */
    private fun awaitReminder(): Intent? {
        val end = System.nanoTime() / 1_000_000 + 6000
        while (notifications.getNotification(3) == null && System.nanoTime() / 1_000_000 < end) { idle(); Thread.sleep(50) }
        val shown = notifications.getNotification(3) ?: return null
        return shadowOf(shown.contentIntent).savedIntent
    }

    /**
     * The reminder uses a custom content view; it is inflated into a throwaway FrameLayout to read
     * its title.
     */
    private fun title() = notifications.getNotification(3).contentView.apply(app, FrameLayout(app))
        .findViewById<TextView>(R.id.tvTitle)!!.text.toString()

    private val keyguard get() = shadowOf(app.getSystemService(KeyguardManager::class.java))

    @Test
    fun r1_morningAlarmShowsTheVerseReminderAndItsTapOpensTheMainScreen() {
        atLocalTime(9, 30)
        val tap = alarmReminder()!!
        assertEquals(morning, title())
        assertEquals("3", tap.getStringExtra("amen_type"))
        assertEquals(today(), tap.getStringExtra("date_str"))
        // Sends the real PendingIntent so the test sees the Intent the system would start.
        notifications.getNotification(3).contentIntent.send()
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, app.packageManager.resolveActivity(preview, 0)!!.activityInfo.name)
        val previewActivity = shadowOf(Robolectric.buildActivity(PreviewActivity::class.java, preview).setup().get())
        // PreviewActivity hands on to MainActivity, possibly after a delay, so the test waits for
        // the started Intent.
        settleUntil { previewActivity.peekNextStartedActivity() != null }
        val main = previewActivity.nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(today(), main.getStringExtra("date_str"))
    }

    @Test
    fun r1_at2pmTheDevotionIsRemindedUnlessTodaysDevotionIsAmened() {
        atLocalTime(14, 30)
        val tap = alarmReminder()!!
        assertEquals(today(), tap.getStringExtra("Extra"))
        assertNull(tap.getStringExtra("amen_type"))
        nm.cancelAll()
        // Clears the display time left by the first reminder, so only the amened devotion can hold
        // back the second alarm.
        AppPrefs.setStringPref("push_display_time", "")
        // A devotion for today marked as amened; with it, the second alarm must show nothing.
        BoxStoreHolder.boxStore.boxFor(VerseData::class.java).put(VerseData(1, today(), 8).apply { isAmen = true })
        assertNull(alarmReminder())
    }

    @Test
    fun r1_withTheOverlayAllowedTheReminderFloatsAndATouchOpensIt() {
        atLocalTime(9, 30)
        ShadowSettings.setCanDrawOverlays(true)
        fireAlarm()
        settleUntil { ShadowDialog.getShownDialogs().any { it is FloatNotifyDialog && it.isShowing } }
        val float = ShadowDialog.getShownDialogs().single { it is FloatNotifyDialog }
        assertEquals(morning, float.findViewById<TextView>(R.id.tvSubTitle)!!.text.toString())
        // With the overlay allowed, the float dialog replaces the notification.
        assertNull(notifications.getNotification(3))
        // A single ACTION_DOWN at (1, 1) is enough to open the reminder.
        float.findViewById<View>(R.id.llContnet)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        val open = shadowOf(app).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, app.packageManager.resolveActivity(open, 0)!!.activityInfo.name)
        assertEquals("3", open.getStringExtra("amen_type"))
    }

    @Test
    fun r1_theEveningVerseIsRemindedAfter7pm() {
        atLocalTime(20, 30)
        assertEquals("4", alarmReminder()!!.getStringExtra("amen_type"))
        assertEquals(app.getString(R.string.night_pray), title())
    }

    @Test
    fun r1_noSecondMorningReminderOnceTheAppWasOpenedToday() {
        atLocalTime(10, 30)
        val now = System.currentTimeMillis()
        // Stores display at 08:30 and the last app use at 09:30, 2 h and 1 h before 10:30, so the
        // alarm finds today's reminder already handled.
        AppPrefs.setStringPref("push_display_time", (now - 7_200_000).toString())
        AppPrefs.setStringPref("app_active_time", (now - 3_600_000).toString())
        assertNull(alarmReminder())
    }

    @Test
    fun r1_aReminderShownWhileLockedIsShownAgainOnUnlock() {
        atLocalTime(9, 30)
        // Restricted input mode is what the shadow KeyguardManager reports as locked.
        keyguard.setinRestrictedInputMode(true)
        alarmReminder()!!
        nm.cancelAll()
        keyguard.setinRestrictedInputMode(false)
        // The unlock broadcast shows the reminder again, after the first one was cancelled while
        // locked.
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        idle()
        assertEquals(morning, title())
    }

    @Test
    fun r2_aPushMessageLeadsToTheSameReminder() {
        atLocalTime(9, 30)
        val service = Robolectric.buildService(MyFirebaseService::class.java).create().get()
        // A data-only message with kind "verse", delivered straight to the service as if it came
        // from Firebase.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "push"); putString("kind", "verse") }))
        val tap = awaitReminder()!!
        assertEquals("3", tap.getStringExtra("amen_type"))
        assertEquals(morning, title())
    }
}
