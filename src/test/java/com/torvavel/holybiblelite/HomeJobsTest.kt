/*
 * Robolectric tests of the home tab: today's verse and devotion, their Amen path, daily tasks,
 * reminders and background music, along with direct checks of the repositories behind them. Before
 * each test, StubServer is started and ShadowMediaPlayer is told that every source is playable.
 * Screens are reached through startMain or a newly built MainActivity, and follow pulls the next
 * started activity of a given class from the shadow and launches it. Expected texts are read
 * through db from the same database the app uses, and Amen and like state from the VerseData box,
 * so the assertions follow the shipped data.
 */
package com.torvavel.holybiblelite

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.*
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garmevik.maser.lib.AppDataBase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvavel.holybiblelite.StartJobsTest.Companion.settleUntil
import com.torvavel.holybiblelite.StartJobsTest.Companion.startMain
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.repository.*
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.view.devotion.DevotionActivity
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.main.bible.MainBibleFragment
import com.torvavel.holybiblelite.view.main.home.*
import com.torvavel.holybiblelite.view.pray.*
import com.torvavel.holybiblelite.view.pray.share.*
import com.torvavel.holybiblelite.view.setting.ReminderAllowActivity
import com.torvavel.stubserver.StubServer
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

/** H1-H6, H8, H9 and B5: the home tab, today's verse and devotion, their Amen, tasks, reminders and music. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @Before fun start() {
        StubServer.start()
        // The device decodes the prayer sound; Robolectric's player needs to be told it is playable.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }
    @After fun stop() = StubServer.stop()

    private val app get() = RuntimeEnvironment.getApplication()
    // today and type are getters that are read again at each use, so they give whatever the app
    // reports at that moment.
    private val today get() = DateUtils.getTodayDate()
    private val type get() = VerseRepository.getCurrentVerseType()

    // The query must return at least one row; the first column of its first row is returned as a
    // string.
    private fun db(sql: String): String =
        AppDataBase.getInstance().openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getString(0) }

    /** The thought of a day by the rotation: two a day (morning, night) from 2021-12-10, through all 365. */
    private fun thoughtIdOf(date: String, amenType: Int): Int {
        // day counts the days since the start of the rotation.
        val day = ChronoUnit.DAYS.between(LocalDate.of(2021, 12, 10), LocalDate.parse(date)).toInt()
        // Type 3 takes slot 2 * day and any other type takes 2 * day + 1, and % 365 + 1 wraps the
        // slot into 1..365. For day 182, type 3 gives 364 % 365 + 1 = 365 and type 4 gives 365 %
        // 365 + 1 = 1.
        return (day * 2 + if (amenType == 3) 0 else 1) % 365 + 1
    }

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().single()

    // The pager keeps cards for several days. Only the card whose verse argument matches today's
    // date and type, and whose view exists, is taken, so find keeps waiting until it is created.
    private fun todayCard(home: MainHomeFragment): HomeVerseFragment {
        fun find() = home.childFragmentManager.fragments.filterIsInstance<HomeVerseFragment>().firstOrNull {
            val v = it.requireArguments().getParcelable<VerseData>("verse")!!
            v.verseDate == today && v.amenType == type && it.view != null
        }
        settleUntil { find() != null }
        return find()!!
    }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var next: Intent? = null
        settleUntil(25) {
            // generateSequence drains the queue of started intents and drops those of other
            // classes, so an intent read here is gone for later reads.
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.also { next = it } != null
        }
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun Activity.v(id: Int): View = findViewById(id)!!
    private fun Fragment.v(id: Int): View = requireView().findViewById(id)!!
    private fun View.v(id: Int): View = findViewById(id)!!
    private fun Dialog.v(id: Int): View = findViewById(id)!!
    private fun text(a: Activity, id: Int) = (a.v(id) as TextView).text.toString()
    private fun text(f: Fragment, id: Int) = (f.v(id) as TextView).text.toString()
    // Formats month, day and year with the month and day padded to two digits: month 3, day 5
    // prints 03/05/ followed by the year.
    private fun mdy(d: LocalDate) = "%02d/%02d/%d".format(d.monthValue, d.dayOfMonth, d.year)
    // Only rows with isAmen count; liked verses stored in the same box are left out.
    private fun amenRows() = BoxStoreHolder.boxStore.boxFor(VerseData::class.java).all.filter { it.isAmen }

    @Test
    fun h1_todaysVersePagerShowsTheThoughtOfTheDayAndLikesIt() {
        val home = home(startMain())
        val card = todayCard(home)
        val pager = home.v(R.id.vgVerse) as ViewPager2
        // The pager opens on its last page, today's card. FragmentStateAdapter tags each page f
        // followed by its item id, which is how the shown fragment is matched.
        assertEquals(pager.adapter!!.itemCount - 1, pager.currentItem)
        assertEquals(card, home.childFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem)))
        val id = thoughtIdOf(today, type)
        // Takes the first verse linked to today's thought and strips bracketed tags such as [b]
        // and [/b]. Only the first 20 characters must match the start of the card text.
        val firstVerse = db("select v.verse from book_verses v join book_verse_thought t on t.book_verse_id = v.id " +
            "where t.book_thought_id = $id order by v.id limit 1").replace(Regex("\\[/?\\w+]"), "")
        assertTrue(text(card, R.id.tvVerseContent).startsWith(firstVerse.take(20)))
        card.v(R.id.btnLike).performClick()
        // Like is expected to store a VerseData row for today with collect set.
        settleUntil { BoxStoreHolder.boxStore.boxFor(VerseData::class.java).all.any { it.verseDate == today && it.collect } }
    }

    @Test
    fun h1_thoughtsRotateTwoADayAndWrapAfterTheLast() {
        // These calls go to the repository, with no screen: the first day gives thoughts 1 and 2,
        // and day 182 gives 365 and then wraps to 1.
        assertEquals(1, VerseRepository.getVerse("2021-12-10", 3).id)
        assertEquals(2, VerseRepository.getVerse("2021-12-10", 4).id)
        assertEquals(365, VerseRepository.getVerse("2022-06-10", 3).id)
        assertEquals(1, VerseRepository.getVerse("2022-06-10", 4).id)
    }

    @Test
    fun h2_amenOnTodaysVerseShowsResultWithPrayDayTasksAndUsers() {
        val main = startMain()
        todayCard(home(main)).v(R.id.llVerseContent).performClick()
        val detail = follow(main, VerseDetailActivity::class.java)
        settleUntil { text(detail, R.id.tvThought).isNotEmpty() }
        // The shown thought must equal the stored thought for the id that the rotation gives
        // today.
        assertEquals(db("select thoughts from book_thoughts where id = ${thoughtIdOf(today, type)}"), text(detail, R.id.tvThought))
        detail.v(R.id.tvAmen).performClick()
        val result = follow(detail, PrayResultActivity2::class.java)
        val page = result.supportFragmentManager.fragments.filterIsInstance<PrayResultFragment4>().single()
        val users = page.v(R.id.rvUserList) as RecyclerView
        // After the Amen, one task of three is done and three users are listed.
        settleUntil { text(page, R.id.tvFinishCount) == "1/3" && users.adapter!!.itemCount == 3 }
        // Today's tasks are seen and can be tapped; More Tasks adds the bless task to them.
        assertTrue(page.v(R.id.llTask2).let { it.isShown && it.height > 0 })
        val bless = page.v(R.id.llTask5)
        assertFalse(bless.isShown)
        page.v(R.id.tvMore).performClick()
        assertTrue(bless.isShown)
        // The ViewModel scoped to the page holds the count of pray days, and one Amen today makes
        // it 1.
        assertEquals(1, ViewModelProvider(page)[PrayViewModel::class.java].mPrayDayCountLiveData.value)
        assertEquals("Open Daily Verse Reminder", text(page, R.id.tvTip))
        // Exactly one Amen row is stored, for today and the current type.
        assertEquals(listOf(today to type), amenRows().map { it.verseDate to it.amenType })
        // The next task on offer is today's devotion.
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContinue) != null }
        ShadowDialog.getLatestDialog().v(R.id.tvContinue).performClick()
        assertEquals(DevotionActivity::class.java.name, shadowOf(result).nextStartedActivity.component?.className)
    }

    @Test
    fun h2_prayDaysCountDistinctDatesAndASecondAmenTheSameDayAddsNone() {
        val box = BoxStoreHolder.boxStore.boxFor(VerseData::class.java)
        // Three Amen rows on two dates: pray days count distinct dates, not rows.
        box.put(VerseData(1, "2024-01-01", 3).apply { isAmen = true }, VerseData(2, "2024-01-01", 4).apply { isAmen = true },
            VerseData(3, "2024-01-02", 3).apply { isAmen = true })
        val verse = VerseViewModel()
        repeat(2) {
            // amenLiveData is reset to false before each call, so the wait sees this call finish
            // and not the previous one.
            verse.amenLiveData.value = false
            verse.amen(today, type, 5)
            settleUntil { verse.amenLiveData.value == true && runBlocking { TaskRepository.getTodayFinishCount() } == 1 }
        }
        // Three seeded rows plus one for today; the second Amen on the same day must not add a
        // fifth row.
        assertEquals(4, amenRows().size)
        val pray = PrayViewModel()
        pray.getPrayDayCount()
        settleUntil { pray.mPrayDayCountLiveData.value != null }
        // Two seeded dates plus today make three days.
        assertEquals(3, pray.mPrayDayCountLiveData.value)
    }

    @Test
    fun h3_shareTheVerseOfTheDayAsPictureAndLink() {
        val main = startMain()
        val card = todayCard(home(main))
        card.v(R.id.btnShare).performClick()
        val share = follow(main, VerseShareActivity1::class.java)
        settleUntil { share.supportFragmentManager.fragments.any { it is VerseShareHtmlFragment } }
        val picture = share.supportFragmentManager.fragments.filterIsInstance<VerseShareFragment>().single()
        assertEquals(text(card, R.id.tvVerseContent), text(picture, R.id.tvVerseContent))
        // Saving the picture needs storage permission, which is granted on the shadow application
        // so that no prompt appears.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        picture.v(R.id.llShareDownload).performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() == "Save Successful" }
        val link = share.supportFragmentManager.fragments.filterIsInstance<VerseShareHtmlFragment>().single()
        link.v(R.id.llShareCopy).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // The copied link must end with the thought id that the rotation gives today.
        assertEquals("https://api.verse-share.example/biblefe/?id=${thoughtIdOf(today, type)}", clip)
    }

    @Test
    fun h4_previousDailyVersesListYesterdayFirstAndOpenIt() {
        val main = startMain()
        home(main).v(R.id.llHomeDailyVerse).performClick()
        val days = follow(main, VerseDayActivity1::class.java)
        val list = days.v(R.id.rvList) as RecyclerView
        // The list holds ten past days, newest first, and row 0 must be yesterday rather than
        // today.
        settleUntil { list.adapter!!.itemCount == 10 && list.childCount > 0 }
        val yesterday = LocalDate.parse(today).minusDays(1)
        val row = list.getChildAt(0)
        assertEquals(mdy(yesterday), (row.v(R.id.tvDay) as TextView).text)
        // llMorning opens that day's morning thought, so the expected id is computed with type 3
        // for yesterday.
        row.v(R.id.llMorning).performClick()
        val detail = follow(days, VerseDetailActivity::class.java)
        settleUntil { text(detail, R.id.tvThought).isNotEmpty() }
        assertEquals(db("select thoughts from book_thoughts where id = ${thoughtIdOf(yesterday.toString(), 3)}"), text(detail, R.id.tvThought))
    }

    @Test
    fun h4_aCalendarDayOpensTheListAtThatDay() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A time three days of 86,400,000 ms and one more minute before now; the list must open at
        // that day.
        VerseDayActivity1.openVerseDayAt(main, System.currentTimeMillis() - 3 * 86_400_000L - 60_000)
        val days = follow(main, VerseDayActivity1::class.java)
        val list = days.v(R.id.rvList) as RecyclerView
        settleUntil { list.childCount > 0 }
        val day = LocalDate.parse(today).minusDays(3)
        assertEquals(mdy(day), (list.getChildAt(0).v(R.id.tvDay) as TextView).text)
    }

    @Test
    fun h5_todaysDevotionFromTheDayRotationAndItsAmen() {
        val main = startMain()
        val home = home(main)
        // Devotions rotate by the same day count over eight rows: day 7 gives id 8, and day 8
        // gives id 1 again.
        val index = ChronoUnit.DAYS.between(LocalDate.of(2021, 12, 10), LocalDate.parse(today)).toInt() % 8 + 1
        val title = db("select title from book_devotions where id = $index")
        settleUntil { text(home, R.id.tvDevotionContent) == title }
        home.v(R.id.llHomeDevotion).performClick()
        val devotion = follow(main, DevotionActivity::class.java)
        val list = devotion.v(R.id.rvList) as RecyclerView
        settleUntil { text(devotion, R.id.tvTitle) == title && list.childCount > 0 }
        // The stored content holds a backslash and n as two characters between lines. Kotlin's
        // split on that text, not a regex, gives the first paragraph, which the first row must
        // show.
        val firstLine = db("select content from book_devotions where id = $index").split("\\n")[0]
        assertEquals(firstLine, (list.getChildAt(0).v(R.id.tv_content) as TextView).text.toString())
        devotion.v(R.id.tvAmen).performClick()
        follow(devotion, PrayResultActivity2::class.java)
        // The devotion's Amen is stored under type 8 and finishes task 2 alone.
        assertEquals(listOf(today to 8), amenRows().map { it.verseDate to it.amenType })
        assertEquals(listOf(2), runBlocking { TaskRepository.getAllTaskList() }.filter { it.finish }.map { it.taskId })
    }

    @Test
    fun h5_devotionsRotateThroughTheFirstHalfOfTheRows() {
        // Days 0, 7 and 8 of the rotation, giving ids 1, 8 and 1 again.
        assertEquals("Light in the Beginning", DevotionRepository.getDevotion("2021-12-10").title)
        assertEquals("Trust With All Your Heart", DevotionRepository.getDevotion("2021-12-17").title)
        assertEquals("Light in the Beginning", DevotionRepository.getDevotion("2021-12-18").title)
    }

    @Test
    fun h5_theFontSizeChosenInThePopupSizesTheDevotionAndIsKept() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DevotionActivity.start(main)
        val devotion = follow(main, DevotionActivity::class.java)
        devotion.v(R.id.ivFont).performClick()
        val seek = shadowOf(app).latestPopupWindow!!.contentView.v(R.id.seekFont)
        // Waiting for a width keeps the touch point, width - 1, inside the bar.
        settleUntil { seek.width > 0 }
        // A tap at the right end picks the largest of the five sizes.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, seek.width - 1f, 10f, 0))
        }
        // Index 4 is the last of five sizes numbered 0 to 4; 2 is only the fallback for a key that
        // was never written.
        assertEquals(4, AppPrefs.getIntPref("verve_font_size_index", 2))
        val title = devotion.v(R.id.tvTitle) as TextView
        // Dividing the title's pixel size by scaledDensity gives sp, which must be 28 for the
        // largest size.
        assertEquals(28f, title.textSize / devotion.resources.displayMetrics.scaledDensity, 0.01f)
    }

    @Test
    fun h6_taskListShowsTodaysDoneTasksAndOpensTheNext() {
        // Finishing the verse task before the screen opens makes the dialog count 1/3.
        runBlocking { TaskRepository.finishTask(TaskRepository.TaskType.Verse.taskId) }
        val main = startMain()
        home(main).v(R.id.ivTaskEntrance).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        settleUntil { (dialog.v(R.id.tvFinish) as TextView).text == "1/3" }
        assertTrue(dialog.v(R.id.llTask2).let { it.isShown && it.height > 0 })
        dialog.v(R.id.llTask2).performClick()
        // Tapping a task closes the dialog and opens that task's screen, here the devotion.
        assertFalse(dialog.isShowing)
        assertEquals(DevotionActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun h6_aTaskCountsOnceADayAndThreeMarkTheDay() {
        runBlocking {
            // Finishing the same task twice counts once. The post-day pref stays empty while two
            // tasks are done and takes today's date once the third finishes.
            repeat(2) { TaskRepository.finishTask(TaskRepository.TaskType.Verse.taskId) }
            assertEquals(1, TaskRepository.getTodayFinishCount())
            TaskRepository.finishTask(TaskRepository.TaskType.Quiz.taskId)
            assertEquals("", AppPrefs.getStringPref("task_analytics_post_day", ""))
            TaskRepository.finishTask(TaskRepository.TaskType.Bless.taskId)
            assertEquals(3, TaskRepository.getTodayFinishCount())
        }
        assertEquals(today, AppPrefs.getStringPref("task_analytics_post_day", ""))
    }

    @Test
    fun h8_amenStatisticsCountPrayDaysAndTheRunOfDays() {
        // Yesterday and today each hold an Amen, so both the day count and the run of consecutive
        // days are 2.
        BoxStoreHolder.boxStore.boxFor(VerseData::class.java).put(
            VerseData(1, LocalDate.parse(today).minusDays(1).toString(), 3).apply { isAmen = true },
            VerseData(2, today, 8).apply { isAmen = true })
        val main = startMain()
        home(main).v(R.id.ivAmenEntrance).performClick()
        settleUntil { main.supportFragmentManager.findFragmentByTag("amen_info")?.view != null }
        val stats = main.supportFragmentManager.findFragmentByTag("amen_info") as AmenInfoDialog
        settleUntil { text(stats, R.id.tvDay) == "2" && text(stats, R.id.tvContinuousCount) == "2" }
        // The week strip must hold seven cells, and all seven must be laid out.
        settleUntil { stats.adapter.itemCount == 7 && (stats.v(R.id.rvListWeek) as RecyclerView).childCount == 7 }
    }

    @Test
    fun h9_reminderBarAsksForTheOverlayAndIsSnoozedFor48Hours() {
        val main = startMain()
        val bar = home(main).v(R.id.llReminder)
        settleUntil { bar.visibility == View.VISIBLE }
        assertEquals("Turn on pray reminder", text(main, R.id.tvRemindType))
        bar.performClick()
        // The bar sends the user to the system overlay permission screen and also starts the app's
        // guide, which follow then picks out.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).nextStartedActivity.action)
        val guide = follow(main, ReminderAllowActivity::class.java)
        assertTrue(text(guide, R.id.tv_title).contains("Daily Bible"))
        guide.v(R.id.iv_close).performClick()
        assertTrue(guide.isFinishing)
        val resumed = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // idleFor runs posts delayed by up to three seconds before the visibility is read, so a
        // bar shown late would still be caught.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(View.GONE, home(resumed).v(R.id.llReminder).visibility)
        // Moving the stored close time back 49 hours, past the 48-hour snooze, makes a new screen
        // show the bar again.
        AppPrefs.setLongPref("last_close_notify_time1", System.currentTimeMillis() - 49 * 3_600_000L)
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settleUntil { home(later).v(R.id.llReminder).visibility == View.VISIBLE }
    }

    private fun bibleTab(main: MainActivity): MainBibleFragment {
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!.selectedItemId = R.id.tab_main_bible
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MainBibleFragment>().single()
    }

    @Test
    fun b5_musicPausedInTheBibleTabStaysPausedWhenTheScreenComesBack() {
        // The controller is kept so that pause and resume can be driven on the same activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val bible = bibleTab(controller.get())
        val music = bible.v(R.id.ivMusic)
        // The music starts off in the Bible tab, and a tap plays it and records the bible key as
        // not paused.
        assertFalse(bible.mMusicComponent.isPlaying)
        music.performClick()
        assertFalse(AppPrefs.isBgMusicPaused("bible"))
        // Leaving the screen pauses the music; coming back plays it again.
        controller.pause().resume()
        assertTrue(bible.mMusicComponent.isPlaying)
        music.performClick()
        controller.pause().resume()
        assertFalse(bible.mMusicComponent.isPlaying)
        assertTrue(AppPrefs.isBgMusicPaused("bible"))
    }

    @Test
    fun b5_thePauseChoiceIsKeptPerKey() {
        // The bible key is set to not paused before the screen is built, so the tab plays at once.
        AppPrefs.setBgMusicPaused("bible", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(bibleTab(main).mMusicComponent.isPlaying)
        DevotionActivity.start(main)
        // The devotion starts paused under its own key; a tap plays it and keeps that choice there alone.
        follow(main, DevotionActivity::class.java).v(R.id.ivMusic).performClick()
        assertFalse(AppPrefs.isBgMusicPaused("devotion"))
        // The pray key is never touched here and still reads as paused, so the taps changed only
        // their own keys.
        assertTrue(AppPrefs.isBgMusicPaused("pray"))
    }
}
