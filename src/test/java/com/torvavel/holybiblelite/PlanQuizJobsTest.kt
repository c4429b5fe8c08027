/*
 * Robolectric tests tap through the reading-plan and quiz screens as a user would, starting from
 * the main screen's home cards. They check the intent each tap starts, the plans saved through
 * AppPrefs, and the entities in the box store. A tap runs through click, clickRow or
 * clickInDialog, which then let posted work run through settleUntil. The started intent is then
 * pulled with next and handed to open, which checks its target and builds that activity. Every
 * test runs between a start and stop of the stub server, and the calendar test routes calendar
 * writes into the in-memory CalendarProvider.
 */
package com.torvavel.holybiblelite

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.contrarywind.view.WheelView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvavel.holybiblelite.StartJobsTest.Companion.settleUntil
import com.torvavel.holybiblelite.StartJobsTest.Companion.startMain
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.data.quiz.QuizPuzzle
import com.torvavel.holybiblelite.data.quiz.QuizPuzzlePiece
import com.torvavel.holybiblelite.data.task.BibleTaskStatus
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.main.MyPlanActivity
import com.torvavel.holybiblelite.view.main.NewPlanActivity
import com.torvavel.holybiblelite.view.main.PlanDetailActivity
import com.torvavel.holybiblelite.view.main.PlanResultActivity
import com.torvavel.holybiblelite.view.plan.PlanListActivity
import com.torvavel.holybiblelite.view.quiz.BaseQuizAnswerActivity
import com.torvavel.holybiblelite.view.quiz.QuizActivity
import com.torvavel.holybiblelite.view.quiz.QuizAnswerDailyActivity
import com.torvavel.holybiblelite.view.quiz.QuizAnswerJourneyActivity
import com.torvavel.holybiblelite.view.quiz.QuizPuzzleListActivity
import com.torvavel.holybiblelite.view.quiz.QuizQuestionFragment
import com.torvavel.holybiblelite.view.quiz.QuizStudyActivity
import com.garmevik.maser.lib.BibleRepository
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
import java.util.Calendar

/** L1-L4 reading plans and Q1-Q3 quiz, driven from the home cards as a user does. */
@RunWith(RobolectricTestRunner::class)
class PlanQuizJobsTest {
    /**
     * Brackets every test with a start and a stop of the stub server, so no test runs without it.
     */
    @Before fun startServer() = StubServer.start()
    @After fun stopServer() = StubServer.stop()

    /** The device's calendar, which Robolectric lacks: rows kept in memory per table. */
    class CalendarProvider : ContentProvider() {
        // Keyed by the URI's first path segment, such as "events" for the events table; each list
        // keeps its rows in insertion order, and the reminder test reads it back directly.
        val tables = HashMap<String, MutableList<ContentValues>>()
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        // Update and delete change nothing and report zero rows; these tests only insert and
        // query.
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        // The copy gets _id = size + 1 before it is added, and the returned URI ends in the new
        // size, so both match: an empty table gives _id 1 and ".../1".
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val rows = tables.getOrPut(uri.pathSegments[0]) { mutableListOf() }
            rows.add(ContentValues(values).apply { put("_id", rows.size + 1L) })
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        // The projection, selection, arguments and sort order are all ignored, so every row of the
        // table comes back.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): MatrixCursor {
            val rows = tables[uri.pathSegments[0]].orEmpty()
            // The columns are _id followed by each key in the order it is first seen, so rows with
            // different keys share one cursor, and a key a row lacks reads as null; an unknown
            // table gives an empty cursor with only _id.
            val columns = (listOf("_id") + rows.flatMap { it.keySet() }).distinct()
            return MatrixCursor(columns.toTypedArray()).apply { rows.forEach { r -> addRow(columns.map { r.get(it) }) } }
        }
    }

    /**
     * Fails the test when the intent targets another class, then builds the activity and takes it
     * through its whole setup lifecycle.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A {
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * Takes started intents one at a time and skips any without a component, such as share
     * choosers, returning the first explicit one; when none is left the sequence ends and first
     * throws.
     */
    private fun next(activity: Activity): Intent =
        generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null }

    /**
     * The `!!` fails fast when the id is not on the screen; settleUntil with an always-true
     * condition is called only for the settling it does after the click.
     */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        settleUntil { true }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    /**
     * Retries until a holder exists at the position, since the adapter's data may still be
     * arriving; each pass scrolls, measures and lays out again.
     */
    private fun row(list: RecyclerView, position: Int): View {
        settleUntil {
            list.scrollToPosition(position)
            // The answer lists in the quiz's ViewPager2 pages get no layout pass here: laid out at a phone's size.
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2400, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2400)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Clicks the row's item view itself, the way a tap on a list row would.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        settleUntil { true }
    }

    /**
     * Acts on the most recently shown dialog only, so the caller must not have opened a newer one
     * first.
     */
    private fun clickInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        settleUntil { true }
    }

    /**
     * Reads the plans saved in preferences; the tests expect none at the start, so single() checks
     * that exactly one was stored.
     */
    private fun myPlans() = AppPrefs.prefHelper.getMyPlan()

    /**
     * Parses the bundled plan.json into new objects on each call, so a test can change one with
     * apply without touching the file. The tests treat an index here as the same plan's row in the
     * plan list.
     */
    private fun catalogue(): List<PlanEntity> = Gson().fromJson(
        RuntimeEnvironment.getApplication().assets.open("plan.json").reader().readText(),
        object : TypeToken<List<PlanEntity>>() {}.type
    )

    /**
     * Waits for a non-empty adapter, so the rows that clickRow needs can exist.
     */
    private fun openPlanList(): PlanListActivity {
        val main = startMain()
        main.findViewById<View>(R.id.llHomePlan)!!.performClick()
        val list = open<PlanListActivity>(next(main))
        settleUntil { list.findViewById<RecyclerView>(R.id.plan_recyclerview)!!.adapter!!.itemCount > 0 }
        return list
    }

    /**
     * The position is the adapter position in the plan list, in the same order as catalogue().
     */
    private fun openPlan(position: Int): NewPlanActivity {
        val list = openPlanList()
        clickRow(list.findViewById<RecyclerView>(R.id.plan_recyclerview)!!, position)
        return open(next(list))
    }

    /** [plan] kept as the user's, continued from My plans: the reading screen it opens. */
    private fun continuePlan(plan: PlanEntity): PlanDetailActivity {
        // Saved before any list opens, so My plans shows it; with no other saved plan it is row 0
        // there.
        AppPrefs.prefHelper.updateMyPlan(plan)
        val list = openPlanList()
        click(list, R.id.tv_my_plan)
        val mine = open<MyPlanActivity>(next(list))
        clickRow(mine.findViewById<RecyclerView>(R.id.plan_recyclerview)!!, 0)
        val page = open<NewPlanActivity>(next(mine))
        // From a plan's page, Start leads to the reading screen, as l1 checks.
        click(page, R.id.tv_start)
        return open(next(page))
    }

    /**
     * Clicks Next until one click starts an activity and returns that intent. For example, reading
     * day one of plan 0 this way ends on PlanResultActivity.
     */
    private fun readOn(detail: PlanDetailActivity): Intent {
        while (true) {
            click(detail, R.id.tv_next)
            shadowOf(detail).nextStartedActivity?.let { return it }
        }
    }

    @Test
    fun l1_startAPlanFromTheHomeCardAndItIsInMyPlans() {
        // Row 0 of the catalogue is a plan the user has not started, so the button offers Start.
        val page = openPlan(0)
        assertEquals("Start Plan", text(page, R.id.tv_start))
        click(page, R.id.tv_start)
        assertEquals(PlanDetailActivity::class.java.name, next(page).component?.className)
        // Starting stores the plan with day 1 as its current day.
        val mine = myPlans().single()
        assertEquals("Beginnings" to 1, mine.name to mine.completedDayCount)
        // A plan list built anew shows the started plan as the user's plan.
        val list = Robolectric.buildActivity(PlanListActivity::class.java).setup().get()
        settleUntil { text(list, R.id.tv_my_plan_name) == "Beginnings" }
    }

    @Test
    fun l1_aFinishedPlanRestartsFromItsFirstDay() {
        // These counts mark plan 1 as done, which the page shows as Restart; restarting resets it
        // to day 1 with no readings done.
        val done = catalogue()[1].apply { completedDayCount = 4; completedCount = 28 }
        AppPrefs.prefHelper.updateMyPlan(done)
        val page = openPlan(1)
        assertEquals("Restart Plan", text(page, R.id.tv_start))
        click(page, R.id.tv_start)
        assertEquals(listOf(1, 0), myPlans().single().let { listOf(it.completedDayCount, it.completedCount) })
    }

    @Test
    fun l1_theYearPlanIsMadeOfTheThoughtsOfTheDay() {
        // Row 16 has one item for each of 365 days, and its first reading is Genesis 1:1.
        val page = openPlan(16)
        assertEquals(365, page.findViewById<RecyclerView>(R.id.plan_recyclerview)!!.adapter!!.itemCount)
        click(page, R.id.tv_start)
        val detail = open<PlanDetailActivity>(next(page))
        assertEquals("Genesis 1:1", text(detail, R.id.tv_verse))
    }

    @Test
    fun l2_readDayOneThenDayTwoIsCurrent() {
        val page = openPlan(0)
        click(page, R.id.tv_start)
        val detail = open<PlanDetailActivity>(next(page))
        // The reference shows at once, but the verse text loads later, hence the wait on the next
        // line.
        assertEquals("Genesis 1:1", text(detail, R.id.tv_verse))
        settleUntil { text(detail, R.id.tv_plan_detail_verse).startsWith("In the beginning God created") }
        assertEquals(PlanResultActivity::class.java.name, readOn(detail).component?.className)
        val plan = myPlans().single()
        // After day one, day 2 is current and five readings are counted.
        assertEquals(listOf(2, 5), listOf(plan.completedDayCount, plan.completedCount))
        val again = continuePlan(plan)
        // One Next on the resumed plan brings up Genesis 1:6 with this title.
        click(again, R.id.tv_next)
        assertEquals("Genesis 1:6", text(again, R.id.tv_verse))
        assertEquals("2-1 of day 6", text(again, R.id.tv_plan_detail_verse_title))
    }

    @Test
    fun l2_readFullChapterOpensTheBibleAtThePassage() {
        // Plan 3 stored at day 2 with seven readings opens on Psalm 2:1.
        val detail = continuePlan(catalogue()[3].apply { completedDayCount = 2; completedCount = 7 })
        assertEquals("Psalm 2:1", text(detail, R.id.tv_verse))
        click(detail, R.id.tv_read_full_chapter)
        // The chapter screen is not started by the click itself, so the test waits until an intent
        // is queued before taking it.
        settleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val bible = next(detail)
        assertEquals(MainActivity::class.java.name, bible.component?.className)
        // The parameter carries book 19, chapter 2, verse 1 for Psalm 2:1, and MainActivity then
        // shows its Bible tab.
        assertEquals(BibleParam(19, 2, 1), bible.getSerializableExtra(MainActivity.ARGUMENT_CLASS_BIBLE_PARAM))
        val main = open<MainActivity>(bible)
        settleUntil { main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!.selectedItemId == R.id.tab_main_bible }
    }

    @Test
    fun l2_aReferenceTheDatabaseLacksShowsNoText() {
        // A one-day plan whose only reading is a verse the database lacks: the reference still
        // shows and the text stays empty.
        val detail = continuePlan(PlanEntity(99, "Later", "Topics", "", 1, 0, listOf(listOf("Genesis 50:1")), 1, 0, null))
        settleUntil { true }
        assertEquals("Genesis 50:1" to "", text(detail, R.id.tv_verse) to text(detail, R.id.tv_plan_detail_verse))
    }

    @Test
    fun l2_aNumberedBookAndAVerseRangeShowTheirText() {
        // Checks that a book name with a leading number and a verse range both resolve to text,
        // one after the other.
        val detail = continuePlan(PlanEntity(98, "Confession", "Topics", "", 1, 0, listOf(listOf("1 John 1:9", "Genesis 1:3-4")), 1, 0, null))
        settleUntil { text(detail, R.id.tv_plan_detail_verse).startsWith("If we confess our sins") }
        click(detail, R.id.tv_next)
        assertEquals("Genesis 1:3-4", text(detail, R.id.tv_verse))
        settleUntil { text(detail, R.id.tv_plan_detail_verse).startsWith("And God said, Let there be light") }
    }

    @Test
    fun l3_finishingADayShowsTheResultAndAddsCalendarReminders() {
        // Registers the in-memory provider under the calendar authority and grants both
        // permissions, so the reminder's inserts land in calendar.tables.
        val calendar = Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        val detail = continuePlan(catalogue()[1].apply { completedDayCount = 1 })
        val result = open<PlanResultActivity>(readOn(detail))
        assertEquals("You've finished today's Plan", text(result, R.id.tv_congratulations_des))
        // Kept before the time picker opens, because the picker becomes the latest dialog; the
        // positive button below must be clicked on this reminder dialog.
        val remind = ShadowDialog.getLatestDialog()
        clickInDialog(R.id.tvRemindTime)
        val picker = result.supportFragmentManager.findFragmentByTag("PlanCalendarDialog")!!.requireView()
        // Item 17 on the wheel is what the hour check below expects: the first event starts at 7
        // in the default time zone.
        picker.findViewById<WheelView>(R.id.wheelview)!!.currentItem = 17
        picker.findViewById<View>(R.id.tvConfirm)!!.performClick()
        remind.findViewById<View>(R.id.base_dialog_message_tv_positive)!!.performClick()
        val events = calendar.tables["events"]!!
        // Finishing day one of plan 1 adds reminders titled for days 2 and 3.
        assertEquals(listOf("Daily Bible - Out of Egypt Day 2", "Daily Bible - Out of Egypt Day 3"), events.map { it.getAsString(CalendarContract.Events.TITLE) })
        assertEquals(7, Calendar.getInstance().apply { timeInMillis = events[0].getAsLong(CalendarContract.Events.DTSTART) }.get(Calendar.HOUR_OF_DAY))
        // When the plan is not yet finished, the lower button reads Back, whereas the last day
        // offers more plans.
        assertEquals("Back", text(result, R.id.tv_find_more_plan))
        click(result, R.id.fl_share)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun l3_finishingTheLastDayFinishesThePlanAndOffersMorePlans() {
        val detail = continuePlan(catalogue()[1].apply { completedDayCount = 3; completedCount = 18 })
        val result = open<PlanResultActivity>(readOn(detail))
        assertEquals("You've finished this Plan", text(result, R.id.tv_congratulations_des))
        assertTrue(myPlans().single().isCompleted)
        click(result, R.id.tv_find_more_plan)
        assertEquals(PlanListActivity::class.java.name, next(result).component?.className)
    }

    @Test
    fun l4_myPlansOpenShareAndStopAPlan() {
        // Day 1 of plan 2 is saved, so My plans has exactly one row.
        AppPrefs.prefHelper.updateMyPlan(catalogue()[2].apply { completedDayCount = 1 })
        val list = openPlanList()
        click(list, R.id.tv_my_plan)
        val mine = open<MyPlanActivity>(next(list))
        val rows = mine.findViewById<RecyclerView>(R.id.plan_recyclerview)!!
        clickRow(rows, 0)
        assertEquals(NewPlanActivity::class.java.name, next(mine).component?.className)
        // The row is looked up again before each use, since the list may rebind its views after a
        // click or dialog.
        row(rows, 0).findViewById<View>(R.id.iv_share)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        row(rows, 0).findViewById<View>(R.id.iv_delete)!!.performClick()
        settleUntil { true }
        // Stopping needs the confirm dialog; afterwards the plan is gone from preferences and from
        // the adapter.
        clickInDialog(R.id.base_dialog_message_tv_positive)
        assertTrue(myPlans().isEmpty())
        assertEquals(0, rows.adapter!!.itemCount)
    }

    /**
     * Returns the controller, not the activity, so tests can pause, resume or deliver a new
     * intent. Unlike open, it does not check the intent's target.
     */
    private fun openQuiz() = Robolectric.buildActivity(QuizActivity::class.java,
        next(startMain().apply { findViewById<View>(R.id.llHomeQuiz)!!.performClick() })).setup()

    /**
     * Matches the page by index and takes it only if resumed, which skips pages the pager keeps
     * alive but does not show.
     */
    private fun question(quiz: BaseQuizAnswerActivity<*, *>, index: Int) = quiz.supportFragmentManager.fragments.filterIsInstance<QuizQuestionFragment>().firstOrNull { it.index == index && it.isResumed }

    /** Answers the group's questions, the right answer where [right] says so. */
    private fun answer(quiz: BaseQuizAnswerActivity<*, *>, right: (Int) -> Boolean) {
        // Waits until the group's questions have loaded.
        settleUntil { quiz.quizList.isNotEmpty() }
        val pager = quiz.findViewById<ViewPager2>(R.id.viewPager)!!
        for (i in quiz.quizList.indices) {
            // Answering moves the pager on, so each pass waits for page i and its resumed fragment
            // before choosing.
            settleUntil { pager.currentItem == i && question(quiz, i) != null }
            val q = question(quiz, i)!!
            val answers = q.answerAdapter.data
            // With answers [A, B, C, D] and C right, a right choice taps row 2 and a wrong one
            // taps row 0, the first answer that differs.
            val choice = if (right(i)) answers.indexOf(q.quiz.rightAnswer) else answers.indexOfFirst { it != q.quiz.rightAnswer }
            clickRow(q.requireView().findViewById(R.id.rvAnswer)!!, choice)
        }
    }

    /**
     * Simple class names of the two tab fragments, matched by tab().
     */
    private val DAILY = "MainQuizDailyFragment"
    private val JOURNEY = "MainQuizJourneyFragment"

    /**
     * Takes the first fragment with that simple name; first throws if the tab was never added.
     */
    private fun tab(quiz: QuizActivity, name: String): View =
        quiz.supportFragmentManager.fragments.first { it.javaClass.simpleName == name }.requireView()

    private fun startDaily(quiz: QuizActivity): QuizAnswerDailyActivity {
        val daily = tab(quiz, DAILY)
        // Start is tapped only once the verse shows and the start layer is visible.
        settleUntil { daily.findViewById<TextView>(R.id.tvVerse)!!.text.isNotEmpty() && daily.findViewById<View>(R.id.layerStart)!!.visibility == View.VISIBLE }
        daily.findViewById<View>(R.id.tvStart)!!.performClick()
        return open(next(quiz))
    }

    /**
     * Each call fetches the box for that entity type from the shared store.
     */
    private fun <T> box(type: Class<T>) = BoxStoreHolder.boxStore.boxFor(type)

    /**
     * All pieces of every puzzle stored.
     */
    private fun pieces() = box(QuizPuzzlePiece::class.java).all

    @Test
    fun q1_answerTodaysQuizRightAddsAPuzzlePieceAndDoesTheQuizTask() {
        val controller = openQuiz()
        val daily = startDaily(controller.get())
        answer(daily) { true }
        // One right run leaves one piece in state 1 and records the task with id 4.
        settleUntil { pieces().single().state == 1 }
        settleUntil { box(BibleTaskStatus::class.java).all.any { it.taskId == 4 } }
        assertEquals(Activity.RESULT_OK, shadowOf(daily).resultCode)
        // Pausing and resuming takes the quiz screen through resume again, as when the user comes
        // back to it.
        controller.pause().resume()
        // Done for today: the wait for the next piece shows, and Start, which would play the won piece again, is gone.
        settleUntil {
            val tab = tab(controller.get(), DAILY)
            tab.findViewById<View>(R.id.tvNextPiece)!!.visibility == View.VISIBLE && tab.findViewById<View>(R.id.tvStart)!!.visibility == View.GONE
        }
    }

    @Test
    fun q1_aNewPieceComesTheNextDayAndTheFourthFinishesThePuzzle() {
        val now = Calendar.getInstance()
        // A puzzle for the current year and week with three pieces finished the day before; the
        // `yesterday - it` gives each piece a different first value.
        val puzzle = QuizPuzzle(1, now.timeInMillis, now.get(Calendar.YEAR), now.get(Calendar.WEEK_OF_YEAR), 0, 0)
        val yesterday = now.timeInMillis - 86_400_000L
        repeat(3) { puzzle.pieces.add(QuizPuzzlePiece(yesterday - it, 1).apply { state = 1; finishTimeInMillis = yesterday }) }
        box(QuizPuzzle::class.java).put(puzzle)
        val quiz = openQuiz().get()
        val daily = startDaily(quiz)
        // Starting today's quiz adds a fourth piece, whose image stays hidden until it is won.
        assertEquals(4, pieces().size)
        assertEquals(View.GONE, tab(quiz, DAILY).findViewById<View>(R.id.ivPuzzle3)!!.visibility)
        answer(daily) { true }
        // Winning the fourth piece sets the puzzle's state to 1, and the history list then shows
        // that one puzzle.
        settleUntil { box(QuizPuzzle::class.java).all.single().state == 1 }
        tab(quiz, DAILY).findViewById<View>(R.id.ivHistory)!!.performClick()
        val history = open<QuizPuzzleListActivity>(next(quiz))
        settleUntil { history.findViewById<RecyclerView>(R.id.rvList)?.adapter?.itemCount == 1 }
    }

    @Test
    fun q1_theExtraOfAPushOpensTheJourneyAtTheCurrentLevel() {
        // With a stored level of 2, the push extra opens the journey on group 3.
        AppPrefs.setIntPref("quiz_level", 2)
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizActivity::class.java).putExtra("Extra", "1:start")
        val quiz = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()
        val journey = open<QuizAnswerJourneyActivity>(next(quiz))
        assertEquals(3, journey.groupIndex)
    }

    @Test
    fun q1_theExtraOfAPushReachesAQuizScreenAlreadyOpen() {
        val controller = openQuiz()
        // The same extra, sent to a quiz screen that is already open, also starts the journey.
        controller.newIntent(Intent(RuntimeEnvironment.getApplication(), QuizActivity::class.java).putExtra("Extra", "1:start"))
        open<QuizAnswerJourneyActivity>(next(controller.get()))
    }

    @Test
    fun q2_passALevelAndTheNextOneOpens() {
        val quiz = openQuiz().get()
        // Tab 1 is the journey; with no stored level, it offers Level 1.
        quiz.showTab(1)
        settleUntil { tab(quiz, JOURNEY).findViewById<TextView>(R.id.tvStart)!!.text.toString() == "Start Level 1" }
        tab(quiz, JOURNEY).findViewById<View>(R.id.tvStart)!!.performClick()
        val journey = open<QuizAnswerJourneyActivity>(next(quiz))
        answer(journey) { true }
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvAction)?.isShown == true }
        // Passing a level stores it before the dialog's action is used.
        assertEquals(1, AppPrefs.getIntPref("quiz_level", 0))
        clickInDialog(R.id.tvAction)
        // The dialog's action loads level 2 in the same activity, so its first question replaces
        // the old one.
        val second = BibleRepository.getInstance().getQuizList(2).first().title
        settleUntil { question(journey, 0)?.quiz?.title == second }
    }

    @Test
    fun q3_aWrongAnswerLeadsToTheStudyScreen() {
        val daily = startDaily(openQuiz().get())
        // The first three questions get wrong answers and the rest right ones.
        answer(daily) { it != 0 && it != 1 && it != 2 }
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvStudy)?.isShown == true }
        // A failed run leaves today's piece in state 2 and offers the study screen.
        assertEquals(2, pieces().single().state)
        clickInDialog(R.id.tvStudy)
        settleUntil { shadowOf(daily).peekNextStartedActivity() != null }
        val study = open<QuizStudyActivity>(next(daily))
        val first = daily.quizList.first()
        val row = row(study.findViewById(R.id.rvList)!!, 0)
        // The study list's first row shows the first question and its explanation.
        assertEquals(first.title, row.findViewById<TextView>(R.id.tvQuestion)!!.text.toString())
        assertEquals(first.annotation, row.findViewById<TextView>(R.id.tvExplain)!!.text.toString())
        // Tapping row 3 of the bottom list scrolls the study view down from the top.
        clickRow(study.findViewById(R.id.rvBottom)!!, 3)
        assertTrue(study.findViewById<View>(R.id.scrollView)!!.scrollY > 0)
    }
}
