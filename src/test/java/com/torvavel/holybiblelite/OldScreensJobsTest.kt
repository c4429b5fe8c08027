/*
 * Robolectric tests that open each older screen from the Intent its own static starter builds,
 * then click through it and check the texts shown, the next Intent started and the rows left in
 * the legacy SQLite tables. `open` runs a starter on a bare host activity and builds the target
 * from the Intent the host recorded. `settle` alternates main-looper idling with real sleeps so
 * background work can post its results. The `@Before` step empties the legacy tables so counts
 * start at zero. The `@After` step clears the sign-in system properties and stops the stub server.
 */
package com.torvavel.holybiblelite

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvavel.holybiblelite.model.bean.book.AmenEntity
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity
import com.torvavel.holybiblelite.model.bean.book.MarksEntity
import com.torvavel.holybiblelite.model.dao.MyOpenHelper
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl
import com.torvavel.holybiblelite.utils.CommonUtils
import com.torvavel.holybiblelite.view.dialog.AlarmHelper
import com.torvavel.holybiblelite.view.home.AddNotesActivity
import com.torvavel.holybiblelite.view.home.NotesActivity
import com.torvavel.holybiblelite.view.home.OpenAllowActivity
import com.torvavel.holybiblelite.view.home.VerseDayActivity
import com.torvavel.holybiblelite.view.home.VerseDayFragment
import com.torvavel.holybiblelite.view.home.VerseLikeFragment
import com.torvavel.holybiblelite.view.home.adapter.VerseDayAdapter
import com.torvavel.holybiblelite.view.main.DevotionActivity
import com.torvavel.holybiblelite.view.main.DevotionResultActivity
import com.torvavel.holybiblelite.view.main.GoogleLoginActivity
import com.torvavel.holybiblelite.view.main.PrayActivity
import com.torvavel.holybiblelite.view.main.PrayResultActivity
import com.torvavel.holybiblelite.view.main.bible.MainBibleFragment
import com.torvavel.holybiblelite.view.welcome.GuideActivity
import com.torvavel.holybiblelite.view.welcome.SplayActivity
import com.torvavel.holybiblelite.widget.receiver.NotificationClickReceiver
import com.torvavel.holybiblelite.widget.receiver.NotificationService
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.util.Calendar

/** O1-O6: the screens of the older version, each started by the Intent its callers build. */
@RunWith(RobolectricTestRunner::class)
class OldScreensJobsTest {
    /**
     * A getter rather than a stored value, so each access returns the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // The legacy database helper is a singleton that outlives a test: each test starts from empty tables.
    @Before fun emptyLegacyDb() {
        // Table names are collected and the cursor is closed before any delete. Rows are removed
        // but the tables stay, so the helper's schema is kept.
        val db = MyOpenHelper.getInstance(app).writableDatabase
        db.rawQuery("select name from sqlite_master where type='table' and name like 'db_%'", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }.forEach { db.delete(it, null, null) }
    }

    /**
     * Clears the properties o5 sets, so no later test signs in with them, and stops the server o2
     * starts.
     */
    @After fun signOut() { System.clearProperty("stub.google.account"); System.clearProperty("stub.google.idToken"); StubServer.stop() }

    /**
     * The list order here is the index that o3o5 expects to find in `n_pos`.
     */
    private fun amens(): List<AmenEntity> =
        Gson().fromJson(CommonUtils.getJson(app, "verse.json"), object : TypeToken<List<AmenEntity>>() {}.type)

    /**
     * A plain activity carried through resume; it serves only as the caller whose `startActivity`
     * calls the shadow records.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Starts [type] from the Intent that [start] makes the host start, as the callers do. */
    private fun <T : Activity> open(type: Class<T>, start: (Activity) -> Unit): T {
        val host = host()
        start(host)
        // `nextStartedActivity` removes the recorded Intent from the queue, so the screen is built
        // from exactly the extras its starter put in.
        return Robolectric.buildActivity(type, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Runs what is due on the main looper (without moving its clock) while the io threads answer. */
    private fun settle(done: () -> Boolean) {
        // The deadline uses the wall clock, not the looper clock, because the io threads run in
        // real time. Polling stops after 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // `idle` runs only tasks already due, so delayed posts stay pending until a test calls
            // `idleFor`.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        // One last check after the deadline, so a timeout fails with this message.
        assertTrue("condition not reached", done())
    }

    /**
     * Walks every descendant, hidden ones included; an `EditText` is a `TextView`, so its content
     * is collected too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each call takes one Intent off the queue, so two calls return two different Intents.
     */
    private fun next(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    @Test
    fun o1_amenOnTheOldPrayScreenRecordsTheDayAndOpensTheResult() {
        val amen = amens()[0]
        val pray = open(PrayActivity::class.java) { PrayActivity.startPrayAty(it, amen, 3, 2) }
        assertEquals(amen.verse, pray.findViewById<TextView>(R.id.tv_verse)!!.text.toString())
        pray.findViewById<View>(R.id.tv_amen)!!.performClick()
        var result: Intent? = null
        // The Intent is kept from inside the condition because `next` has already consumed it.
        settle { next(pray)?.also { result = it } != null }
        assertEquals(PrayResultActivity::class.java.name, result!!.component!!.className)
        val screen = Robolectric.buildActivity(PrayResultActivity::class.java, result).setup().get()
        // With the tables emptied before the test, this one amen makes a streak of one.
        assertTrue(texts(screen.window.decorView).contains("1 STREAKS"))
        // With the overlay permission off, the reminder row and its guide come after 500 ms; Turn on
        // opens the overlay settings, then the open-allow guide above them, whose Close ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // 600 ms passes the 500 ms delay, so the guide is visible by now.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iv_guide)!!.visibility)
        screen.findViewById<View>(R.id.llDailyReminder)!!.performClick()
        // The first Intent taken from the result screen is the settings one. The one built below
        // is the next Intent in the queue.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", next(screen)!!.action)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val allow = Robolectric.buildActivity(OpenAllowActivity::class.java, next(screen)).setup().get()
        assertTrue(texts(allow.window.decorView).any { it.startsWith("Find the “Daily Bible”") })
        allow.findViewById<View>(R.id.iv_close)!!.performClick()
        assertTrue(allow.isFinishing)
        // The day is recorded: today's row holds the morning prayer.
        MyOpenHelper.getInstance(app).readableDatabase.rawQuery("select n_morning from db_date_log", null).use {
            // Exactly one row, because `emptyLegacyDb` cleared the table at the start.
            assertTrue(it.moveToFirst()); assertEquals(1, it.getInt(0)); assertEquals(1, it.count)
        }
    }

    @Test
    fun o2_aNoteAddedToAVerseIsListedWithTheVerseAndOpensItsChapter() {
        // The main screen started below talks to this server.
        StubServer.start()
        // The main screen lives on behind the older screens, which cover it.
        val main = StartJobsTest.startMainController().pause().stop()
        // John 3:16 as the old Bible screen hands it over: chapter and verse counted from 0.
        val note = MarksEntity().apply {
            // `section_id` lists the selected verses and `start_section_id` the first of them. The
            // same index, 15, is passed again to the starter.
            book_id = 43; bookName = "John"; chapter_id = 2; section_id = listOf(15); start_section_id = 15
        }
        val verse = MarksEntity().apply { book_id = 43; bookName = "John"; chapter_id = 2; start_section_id = 15 }
        val add = open(AddNotesActivity::class.java) { AddNotesActivity.startAddNotesAty(it, note, arrayListOf(verse), 15) }
        add.findViewById<EditText>(R.id.et_notes)!!.setText("God so loved")
        add.findViewById<View>(R.id.tv_save)!!.performClick()
        assertTrue(add.isFinishing)
        val notes = open(NotesActivity::class.java) { NotesActivity.startNotesAty(it) }
        // The notes list fills in asynchronously, so the wait is for the note's text to appear.
        settle { texts(notes.window.decorView).any { it.contains("God so loved") } }
        assertTrue(texts(notes.window.decorView).any { it.contains("For God so loved the world") })
        // A tap on the note opens its chapter in the main screen's Bible tab.
        notes.findViewById<RecyclerView>(R.id.rv_list)!!.getChildAt(0).performClick()
        assertTrue(notes.isFinishing)
        shadowOf(Looper.getMainLooper()).idle()
        // Restarting and resuming the main screen lets it act on what the note's click sent it.
        main.restart().resume()
        settle {
            // `singleOrNull` yields null when there is no Bible fragment or more than one. The
            // safe calls then give the text "null", so the wait goes on.
            main.get().supportFragmentManager.fragments.filterIsInstance<MainBibleFragment>().singleOrNull()
                ?.view?.findViewById<TextView>(R.id.tvChronicles)?.text.toString() == "John 3"
        }
    }

    @Test
    fun o3o5_oldSplashDrawsTodaysVersesWhichTheVerseOfTheDayScreenLists() {
        val splay = Robolectric.buildActivity(SplayActivity::class.java).setup().get()
        var following: Intent? = null
        settle {
            // Each round moves the looper clock 500 ms so the splash's delayed steps come due,
            // while `settle` also sleeps in real time for its io work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next(splay)?.also { following = it } != null
        }
        assertEquals(GuideActivity::class.java.name, following!!.component!!.className)
        val days = open(VerseDayActivity::class.java) { VerseDayActivity.startVerseDayAty(it) }
        // The verses the splash drew from verse.json are listed.
        val verses = amens().map { it.verse.take(30) }
        settle { texts(days.window.decorView).count { shown -> verses.any { shown.contains(it) } } >= 1 }
        // The first row (that day's morning) opens its pray screen, whose heart stores the verse's
        // verse.json index with the morning flag: the day opened again shows the heart on and the
        // Liked tab lists it under Morning Pray; the heart again removes it from there.
        fun page(a: Activity, type: Class<*>) = (a as FragmentActivity).supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
        val rows = page(days, VerseDayFragment::class.java).findViewById<RecyclerView>(R.id.rv_list)!!
        // The row's item is read from the adapter so the verse it opens can be matched against
        // verse.json later.
        val day = (rows.adapter as VerseDayAdapter).getItem(0)
        rows.getChildAt(0).performClick()
        // The row's Intent is kept so the same day's pray screen can be opened a second time.
        val dayPray = next(days)!!
        val pray = Robolectric.buildActivity(PrayActivity::class.java, dayPray).setup().get()
        pray.findViewById<View>(R.id.llLike)!!.performClick()
        // Returns each collection row as a pair of `n_pos` and `n_is_morning`, in cursor order.
        fun collected() = MyOpenHelper.getInstance(app).readableDatabase.rawQuery("select n_pos, n_is_morning from db_collection", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) to c.getInt(1) else null }.toList() }
        settle { collected().isNotEmpty() }
        // Exactly one pair: the verse's index in verse.json and 0.
        assertEquals(listOf(amens().indexOfFirst { it.verse == day.verse } to 0), collected())
        val again = Robolectric.buildActivity(PrayActivity::class.java, dayPray).setup().get()
        // The heart counts as on once its drawable was created from the liked resource.
        settle { shadowOf(again.findViewById<ImageView>(R.id.ivLike)!!.drawable).createdFromResId == R.mipmap.ic_pray_likeed }
        // A second verse-of-the-day screen, started with no extras, whose Liked tab is checked
        // below.
        val liked = Robolectric.buildActivity(VerseDayActivity::class.java).setup().get()
        liked.findViewById<View>(R.id.tvTabLike)!!.performClick()
        settle { texts(page(liked, VerseLikeFragment::class.java)).let { it.contains(day.verse) && it.any { t -> t.endsWith("Morning Pray") } } }
        again.findViewById<View>(R.id.llLike)!!.performClick()
        // Checked right after the click, with no wait.
        assertEquals(emptyList<Pair<Int, Int>>(), collected())
        // Switching to All and back to Liked makes the Liked page show its list again.
        liked.findViewById<View>(R.id.tvTabAll)!!.performClick()
        liked.findViewById<View>(R.id.tvTabLike)!!.performClick()
        settle { !texts(page(liked, VerseLikeFragment::class.java)).contains(day.verse) }
    }

    @Test
    fun o4_amenOnTheOldDevotionOpensItsResult() {
        // The first devotion in the devotion.json asset.
        val devotion: DevotionEntity = Gson().fromJson<List<DevotionEntity>>(CommonUtils.getJson(app, "devotion.json"),
            object : TypeToken<List<DevotionEntity>>() {}.type)[0]
        val screen = open(DevotionActivity::class.java) { DevotionActivity.startDevotionAty(it, devotion, 2) }
        settle { texts(screen.window.decorView).any { it.contains(devotion.title) } }
        // The whole devotion is shown, and its Amen below the ads can be scrolled to.
        assertTrue(texts(screen.window.decorView).any { it.contains(devotion.content.last().take(30)) })
        val amen = screen.findViewById<View>(R.id.tv_amen)!!
        // With `immediate` true, the parents are asked to scroll at once so the button's whole
        // area comes on screen.
        amen.requestRectangleOnScreen(Rect(0, 0, amen.width, amen.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // `getGlobalVisibleRect` returns true only when some part of the view is visible.
        assertTrue(amen.getGlobalVisibleRect(Rect()))
        amen.performClick()
        var result: Intent? = null
        settle { next(screen)?.also { result = it } != null }
        assertEquals(DevotionResultActivity::class.java.name, result!!.component!!.className)
        // Built only to check that the result screen starts from this Intent without throwing.
        Robolectric.buildActivity(DevotionResultActivity::class.java, result).setup()
    }

    @Test
    fun o5_googleLoginStoresTheSignedInUser() {
        // Read while the sign-in runs; `signOut` clears both properties.
        System.setProperty("stub.google.account", "ruth@example.com")
        System.setProperty("stub.google.idToken", "token-ruth")
        val login = open(GoogleLoginActivity::class.java) { GoogleLoginActivity.startGoogleLoginAty(it, 25) }
        // The login screen starts a picker for a result. An OK with an empty Intent is fed back as
        // the picker's answer.
        val picker = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        settle { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The stored user's email is the one from the property.
        assertEquals("ruth@example.com", SharedPreferenceHelperImpl().userInfo.email)
    }

    @Test
    fun o6_eightOClockAlarmShowsThePopUpWhosePrayOpensThePrayScreen() {
        // Overlay drawing is allowed, so the alarm's pop-up can be shown.
        ShadowSettings.setCanDrawOverlays(true)
        AlarmHelper.init(app)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Each alarm's trigger time is read as an hour of the day in the default time zone.
        val hours = alarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.HOUR_OF_DAY) }
        // Compared as a set, so the alarms must cover exactly the hours 8 and 20.
        assertEquals(setOf(8, 20), hours.toSet())
        // Sends the 8 o'clock alarm's PendingIntent, as the alarm manager would when it fires.
        alarms.first { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.HOUR_OF_DAY) == 8 }.operation!!.send()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvPray)!!.performClick()
        var pray: Intent? = null
        // The pray screen is started from the application context, so its Intent is recorded on
        // the application's shadow.
        settle { shadowOf(app).nextStartedActivity?.also { pray = it } != null }
        assertEquals(PrayActivity::class.java.name, pray!!.component!!.className)
        // `getIntExtra` falls back to 0, so a missing extra fails this check.
        assertEquals(3, pray!!.getIntExtra("amen_type", 0))
    }

    @Test
    fun o6_ongoingVerseNotificationReadOpensThePrayScreenOfItsDay() {
        // Switches the ongoing notification on in the preferences, which the service reads when
        // started.
        SharedPreferenceHelperImpl().openNotification(true)
        // Created and started with flags 0 and start id 1.
        val service = Robolectric.buildService(NotificationService::class.java).create().startCommand(0, 1).get()
        // The service posts its notification asynchronously.
        settle { shadowOf(service).lastForegroundNotification != null }
        val read = Intent(NotificationClickReceiver.ACTION_CLICK)
            .putExtra(NotificationClickReceiver.ARGUMENT_INT_CLICK, NotificationClickReceiver.CLICK_READ)
            .putExtra(NotificationClickReceiver.ARGUMENT_CLASS_AMEN, amens()[1].setDate("2026-03-04"))
        // The receiver is called directly, with no broadcast being sent.
        NotificationClickReceiver().onReceive(app, read)
        val pray = shadowOf(app).nextStartedActivity
        assertEquals(PrayActivity::class.java.name, pray.component!!.className)
        assertEquals("2026-03-04", pray.getStringExtra("amen_date"))
        // Built only to check that the pray screen accepts this Intent.
        Robolectric.buildActivity(PrayActivity::class.java, pray).setup()
    }

    @Test
    fun o6_theNotificationSwitchedOffInTheOldProfileIsNotPosted() {
        SharedPreferenceHelperImpl().openNotification(false)
        val service = Robolectric.buildService(NotificationService::class.java).create().startCommand(0, 1).get()
        // A wait for something that should not happen cannot use `settle`. Ten rounds of idling
        // and 50 ms sleeps give the service about half a second.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(null, shadowOf(service).lastForegroundNotification)
    }
}
