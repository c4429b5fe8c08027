/*
 * Robolectric tests that start the main screen, sign in a guest on the stub server and drive its
 * pastor chat, profile, subscription, gold and log features. Each test checks the texts on screen
 * together with what was stored in ObjectBox, Room, the preferences or on the server. The helpers
 * build on `settleUntil` and `startMain` from `StartJobsTest`: `tab` switches bottom tabs, `open`
 * follows a click to the next screen, `ask` sends a question through the keyboard's action, and
 * `switchPastor` picks a pastor in the dialog. Before each test the server starts and the user is
 * logged out; after it, the server stops and the test purchase is cleared.
 */
package com.torvavel.holybiblelite

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvavel.holybiblelite.StartJobsTest.Companion.settleUntil
import com.torvavel.holybiblelite.StartJobsTest.Companion.startMain
import com.torvavel.holybiblelite.ad.AdConfigManager
import com.torvavel.holybiblelite.billing.SubscribeRepository
import com.torvavel.holybiblelite.billing.ui.BillingActivity
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.ad.InterstitialAdManager
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.repository.BadgeManager.BadgeScene
import com.torvavel.holybiblelite.data.badge.BadgeStageData
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.data.verse.VerseData_
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.dialog.InnerViewModel
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.main.home.MainHomeFragment
import com.torvavel.holybiblelite.view.main.pastor.AIBotGuideAdapter
import com.torvavel.holybiblelite.view.main.pastor.MainPastorFragment
import com.torvavel.holybiblelite.view.main.pastor.PastorAIAdapter
import com.torvavel.holybiblelite.view.badge.BadgeListAdapter
import com.torvavel.holybiblelite.view.main.pastor.PastorAIViewModel
import com.torvavel.holybiblelite.view.main.profile.MainProfileFragment
import com.torvavel.holybiblelite.view.pray.PrayViewModel
import com.torvavel.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** P1-P2 (pastor tab), M1-M6 (mine tab), R3 and H7 (ads and grace gold), driven from the main screen. */
@RunWith(RobolectricTestRunner::class)
class PastorMineJobsTest {
    /**
     * Every test here talks to this server, so it starts before any screen does.
     */
    @Before fun startServer() {
        StubServer.start()
        // The server starts empty: the guest of an earlier test (UserManager lives on) is unknown to it.
        UserManager.getInstance().logout(null)
    }
    /**
     * Stops the server and clears any purchase the m5 tests set, so later tests start unpaid.
     */
    @After fun stopServer() {
        StubServer.stop()
        BillingClient.setTestPurchase(null, null)
    }

    /**
     * Runs the main-looper tasks that are due without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T : Fragment> tab(main: MainActivity, id: Int): T {
        // Setting `selectedItemId` goes through the navigation listener as a tap would. `idle`
        // lets the fragment transaction commit before the lookup, and `first` throws if no
        // fragment of `T` is attached.
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!.selectedItemId = id
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** The texts of the shown text views under [view]. */
    private fun texts(view: View): List<String> = when {
        // `isShown` is false when the view or any ancestor is hidden or detached, so text on
        // hidden or off-screen parts is left out.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until [view] shows a text containing [text]. */
    private fun settleShows(view: View, text: String) {
        try {
            settleUntil { texts(view).any { it.contains(text) } }
        } catch (e: AssertionError) {
            // Rethrows with the texts actually shown and the last toast, so a failed wait shows
            // what was there instead.
            throw AssertionError("'$text' not in ${texts(view)}; last toast: ${ShadowToast.getTextOfLatestToast()}")
        }
    }

    /** Clicks [view] and builds the activity of the intent the click started. */
    private inline fun <reified T : Activity> open(host: Activity, view: View): T {
        view.performClick()
        idle()
        // Pops started Intents in order, dropping those for other screens, until one targets `T`.
        // If the queue runs empty, the sequence ends and `first` throws `NoSuchElementException`.
        val next = generateSequence { shadowOf(host).nextStartedActivity }.first { it.component?.className == T::class.java.name }
        return Robolectric.buildActivity(T::class.java, next).setup().get()
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        // A RecyclerView binds no rows until it is measured and laid out. The list is given an
        // exact width of 1080 and at most 4000 in height. `findViewHolderForAdapterPosition`
        // returns null for a row that was not laid out, and the `!!` then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun ask(pastor: MainPastorFragment, question: String) {
        val input = pastor.requireView().findViewById<EditText>(R.id.etSearch)!!
        val chat = pastor.requireView().findViewById<RecyclerView>(R.id.rvList)!!.adapter as PastorAIAdapter
        // Counts the user's own messages with exactly this text, so asking the same question twice
        // still shows up as a new message.
        val mine = { chat.data.filter { it.isSelf && it.content == question } }
        val before = mine().size
        input.setText(question)
        // As the keyboard does: a text keyboard whose action key sends the box's action, unless the
        // box asks for a plain Enter.
        val info = EditorInfo()
        // `onCreateInputConnection` fills `info` the way a real keyboard reads it from the box.
        val keyboard = input.onCreateInputConnection(info)!!
        assertEquals(InputType.TYPE_CLASS_TEXT, info.inputType and InputType.TYPE_MASK_CLASS)
        assertEquals(0, info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION)
        // Sends the action held in the low bits of `imeOptions`. For example, `IME_ACTION_SEND`
        // masked with `IME_MASK_ACTION` stays `IME_ACTION_SEND`.
        keyboard.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        // Sent once the stream has opened (status 2) and ended.
        settleUntil(20) { mine().size > before && mine().last().status != 1 && !PastorAIViewModel.isGenerating }
    }

    /** Picks a pastor in the switch dialog; returns the name of the pastor picked. */
    private fun switchPastor(pastor: MainPastorFragment, position: Int): String {
        pastor.requireView().findViewById<View>(R.id.ivChangeBot)!!.performClick()
        idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList)!!
        // The pastor is read from the dialog's adapter before the click, which closes the dialog.
        val bot = (list.adapter as AIBotGuideAdapter).getSelectBot(position)
        clickRow(list, position)
        val chat = pastor.requireView().findViewById<RecyclerView>(R.id.rvList)!!.adapter as PastorAIAdapter
        // The switch is done once the newest chat item comes from the picked pastor; its greeting
        // must then be visible.
        settleUntil { chat.data.lastOrNull()?.fromBot?.id == bot.id }
        settleShows(pastor.requireView(), bot.greeting)
        return bot.name
    }

    /** Waits until the chat list holds an answer containing [text] (the list may show it a beat later). */
    private fun answered(pastor: MainPastorFragment, text: String) {
        val chat = pastor.requireView().findViewById<RecyclerView>(R.id.rvList)!!.adapter as PastorAIAdapter
        // Matches any answer in the data, not only the newest, and not only the rows that are laid
        // out.
        settleUntil(20) { chat.data.any { !it.isSelf && it.content.contains(text) } }
    }

    /**
     * Returns the main screen once `UserManager` reports a signed-in user.
     */
    private fun login(): MainActivity = startMain().also { settleUntil { UserManager.getInstance().isLoggedIn() } }

    /** A main screen of the test's own, for a return to it (pause, resume) after another screen. */
    private fun mainScreen(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, login().intent).setup()

    @Test
    fun p1_askThePastorTheStreamedAnswerComesFromThePastorPicked() {
        val main = login()
        val pastor = tab<MainPastorFragment>(main, R.id.tab_main_pastor)
        // Positions 1 and 2 are different pastors, and each answer has to name the pastor that
        // gave it.
        val name = switchPastor(pastor, 1)
        ask(pastor, "How should I pray?")
        answered(pastor, "this is $name. You asked: \"How should I pray?\"")
        val other = switchPastor(pastor, 2)
        ask(pastor, "I am afraid")
        answered(pastor, "this is $other. You asked: \"I am afraid\"")
    }

    @Test
    fun p1_theChatIsKeptWhenTheMainScreenIsOpenedAgain() {
        val main = login()
        val pastor = tab<MainPastorFragment>(main, R.id.tab_main_pastor)
        switchPastor(pastor, 0)
        ask(pastor, "I am afraid")
        answered(pastor, "You asked: \"I am afraid\"")
        // The chat is kept (Room bible_app): a new main screen shows it again.
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().get()
        val reopened = tab<MainPastorFragment>(again, R.id.tab_main_pastor)
        val list = reopened.requireView().findViewById<RecyclerView>(R.id.rvList)!!
        val chat = list.adapter as PastorAIAdapter
        // The Room database lives on across tests: other chats may come after this one.
        settleUntil { chat.data.any { it.content.contains("You asked: \"I am afraid\"") } }
        // Scrolls to the newest matching message so its row is laid out and shown, which `texts`
        // requires.
        list.scrollToPosition(chat.data.indexOfLast { it.content.contains("You asked: \"I am afraid\"") })
        settleShows(list, "You asked: \"I am afraid\"")
    }

    @Test
    fun p1_whenTheGoldRunsOutTheRewardedAdRowIsShown() {
        val main = login()
        val pastor = tab<MainPastorFragment>(main, R.id.tab_main_pastor)
        switchPastor(pastor, 0)
        // The server's start gold pays for three questions.
        repeat(4) { ask(pastor, "Question $it") }
        val tip = main.getString(R.string.pastor_ai_runout_tip)
        settleShows(pastor.requireView(), tip)
        // The unpaid fourth question gets no answer.
        assertFalse(texts(pastor.requireView()).any { it.contains("You asked: \"Question 3\"") })
    }

    @Test
    fun p2_aRecognizedPhraseIsSentAsTheQuestion() {
        val main = login()
        // Granted up front, so pressing the microphone reaches recognition without asking for the
        // permission.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val pastor = tab<MainPastorFragment>(main, R.id.tab_main_pastor)
        switchPastor(pastor, 0)
        // The recognized phrase is set here. `finally` clears it so no other test receives it.
        System.setProperty("stub.speech.text", "What does the Bible say about worry?")
        try {
            pastor.requireView().findViewById<View>(R.id.ivSpeak)!!.performClick()
            val voice = pastor.requireView().findViewById<View>(R.id.tvVoice)!!
            val now = SystemClock.uptimeMillis()
            // Down, idle, then up 500 ms later with the same down time: a press held and released
            // as one gesture, with the down handled before the up arrives.
            voice.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            idle()
            voice.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 1f, 1f, 0))
            answered(pastor, "You asked: \"What does the Bible say about worry?\"")
        } finally {
            System.clearProperty("stub.speech.text")
        }
    }

    @Test
    fun m1_renameShowsTheNewNameAndTheServerKeepsIt() {
        val main = login()
        val mine = tab<MainProfileFragment>(main, R.id.tab_main_mine)
        mine.requireView().findViewById<View>(R.id.tvEdit)!!.performClick()
        idle()
        // The edit screen and the name dialog are fragments found by the tags the profile code
        // gives them.
        main.supportFragmentManager.findFragmentByTag("profile_edit")!!.requireView().findViewById<View>(R.id.layerName)!!.performClick()
        idle()
        val nameDialog = main.supportFragmentManager.findFragmentByTag("edit_name")!!.requireView()
        nameDialog.findViewById<EditText>(R.id.etName)!!.setText("Ruth Naomi")
        nameDialog.findViewById<View>(R.id.save)!!.performClick()
        settleShows(mine.requireView().findViewById(R.id.tvName)!!, "Ruth Naomi")
        assertEquals("Ruth Naomi", UserManager.getInstance().userData.displayName)

        // Reads the user back from the server by `bibleId`, so the new name is checked on the
        // server side and not only locally.
        val brief = InnerViewModel()
        brief.queryUser(UserManager.getInstance().userData.bibleId.toString())
        settleUntil { brief.queryUser.value?.name == "Ruth Naomi" }
    }

    @Test
    fun m2_anEarnedBadgeIsListedWithItsCount() {
        val main = login()
        // The badge is awarded before the badge list is opened, so the list loads it already
        // earned.
        BadgeManager.awardBadge(BadgeScene.Share_Gods_Word)
        val mine = tab<MainProfileFragment>(main, R.id.tab_main_mine)
        val list = open<com.torvavel.holybiblelite.view.badge.BadgeListActivity>(main, mine.requireView().findViewById(R.id.tvBadges)!!)
        val rows = list.findViewById<RecyclerView>(R.id.rvList)!!
        val badge = main.getString(BadgeScene.Share_Gods_Word.badgeName)
        settleUntil { (rows.adapter as BadgeListAdapter).data.isNotEmpty() }
        // Scrolls to the badge's row so it is bound and shown before the texts are read.
        rows.scrollToPosition((rows.adapter as BadgeListAdapter).data.indexOfFirst { it.badge == BadgeScene.Share_Gods_Word })
        idle()
        settleShows(rows, badge)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(badge) }
        // The row's texts are the failure message.
        assertTrue(texts(row).toString(), row.findViewById<TextView>(R.id.tvCount)!!.text.toString().toInt() >= 1)
        // Its stages: the first one not yet reached shows its progress.
        val detail = open<com.torvavel.holybiblelite.view.badge.BadgeDetailActivity>(list, row)
        val stages = detail.findViewById<RecyclerView>(R.id.rvList)!!.adapter as BaseQuickAdapter<BadgeStageData, *>
        settleUntil { stages.data.isNotEmpty() }
        // `first` throws if every stage is already reached.
        val next = stages.data.first { it.finishCount < it.targetCount }
        assertTrue(stages.data.toString(), next.isProgressing)
    }

    @Test
    fun m3_fiveTapsOnAboutTurnOnBetaModeAndTheLogScreenListsItsRows() {
        // Built with `mainScreen` so its controller can be paused and resumed below.
        val screen = mainScreen()
        val main = screen.get()
        val mine = tab<MainProfileFragment>(main, R.id.tab_main_mine)
        val about = open<com.torvavel.holybiblelite.view.setting.AboutActivity>(main, mine.requireView().findViewById(R.id.tvAbout)!!)
        repeat(5) { about.findViewById<View>(R.id.tv_app_name)!!.performClick() }
        assertEquals("open beta mode", ShadowToast.getTextOfLatestToast())
        // Back on the main screen: its resume checks the purchases, and in beta mode the check is logged.
        screen.pause().resume().postResume()
        val logs = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.log.BibleLog::class.java)
        // Waits for an ObjectBox log row containing the purchase-check marker that the beta mode
        // writes.
        settleUntil { logs.all.any { it.content.contains("【订阅】") } }
        val logEntry = mine.requireView().findViewById<View>(R.id.tvLog)!!
        // The log entry on the profile tab appears only once beta mode is on.
        settleUntil { logEntry.visibility == View.VISIBLE }
        val log = open<com.torvavel.holybiblelite.view.beta.LogActivity>(main, logEntry)
        val rows = log.findViewById<RecyclerView>(R.id.rvList)!!.adapter as com.torvavel.holybiblelite.view.beta.LogActivity.Adapter
        assertTrue(rows.data.any { it.content.contains("【订阅】") })
        // The log screen shows the day's ad counters and the subscription state.
        assertTrue(log.findViewById<TextView>(R.id.tvAdValue)!!.text.endsWith("未订阅"))
    }

    @Test
    fun m4_feedbackReachesTheServer() {
        val main = login()
        val mine = tab<MainProfileFragment>(main, R.id.tab_main_mine)
        val feedback = open<com.torvavel.holybiblelite.view.feedback.FeedbackActivity>(main, mine.requireView().findViewById(R.id.tvFeedback)!!)
        feedback.findViewById<EditText>(R.id.etContent)!!.setText("The font could be larger")
        feedback.findViewById<View>(R.id.tvSubmit)!!.performClick()
        // The success layout appears only after the submit has finished.
        settleUntil { feedback.findViewById<View>(R.id.llSuccess)!!.visibility == View.VISIBLE }
    }

    @Test
    fun m6_aCollectedVerseIsListedAndCanBeUncollected() {
        val main = login()
        // The verse is collected through the view model, not through a screen. The date string is
        // the key that both the query and the list below use.
        PrayViewModel().collectVerse(VerseData(1, "2024-02-29", 3))
        val box = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java)
        val mine = tab<MainProfileFragment>(main, R.id.tab_main_mine)
        // The `collect` flag is set asynchronously, so the test waits for it in the stored row
        // before opening the list.
        settleUntil { box.query().equal(VerseData_.verseDate, "2024-02-29", io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst()?.collect == true }
        val collected = open<com.torvavel.holybiblelite.view.pray.VerseCollectActivity>(main, mine.requireView().findViewById(R.id.tvCollect)!!)
        // The list shows the same date with the day first.
        settleShows(collected.window.decorView, "29/02/2024")
        val rows = collected.findViewById<RecyclerView>(R.id.rvList)!!
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("29/02/2024") }
        // The row's icon uncollects the verse, which clears the flag and then removes the row.
        row.findViewById<View>(R.id.ivPrayResult)!!.performClick()
        settleUntil { box.query().equal(VerseData_.verseDate, "2024-02-29", io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst()?.collect == false }
        settleUntil { !texts(collected.window.decorView).contains("29/02/2024") }
    }

    @Test
    fun m5_unpaidTheProductsAreListedAndAdsStayOnARestoredPurchaseHidesThem() {
        // Earlier tests leave their answer in the repository: each wait below is for a new one.
        SubscribeRepository.subscribedLiveData.value = null
        val screen = mainScreen()
        val main = screen.get()
        val home = tab<MainHomeFragment>(main, R.id.tab_main_today)
        val removeAds = home.requireView().findViewById<View>(R.id.ivRemoveAd)!!
        // The main screen's own purchase check has answered (unpaid).
        settleUntil { SubscribeRepository.subscribedLiveData.value == false }
        val mine = tab<MainProfileFragment>(main, R.id.tab_main_mine)
        val subscribe = open<com.torvavel.holybiblelite.billing.SubscribeActivity>(main, mine.requireView().findViewById(R.id.tvSubscribe)!!)
        // The products are loaded once the empty layout is gone and the list holds items.
        settleUntil { subscribe.findViewById<View>(R.id.flEmpty)!!.visibility == View.GONE && subscribe.list.isNotEmpty() }
        assertEquals("dradatia", subscribe.list[0].productId)
        // Reset, so the wait below sees the restore's own answer and not the one before it.
        SubscribeRepository.subscribedLiveData.value = null
        subscribe.findViewById<View>(R.id.tvRestore)!!.performClick()
        settleUntil { SubscribeRepository.subscribedLiveData.value == false }
        assertFalse(AdConfigManager.isSubscribed())
        // `removeAds` belongs to the home tab looked up earlier, so it shows the ads state while
        // the subscribe screen is on top.
        assertEquals(View.VISIBLE, removeAds.visibility)

        // A purchase the store reports (set by this test on the billing stand-in) is restored.
        BillingClient.setTestPurchase("dradatia", "subs")
        // This time the restore finds a purchase, and the screen finishes after showing the
        // subscribed toast.
        subscribe.findViewById<View>(R.id.tvRestore)!!.performClick()
        settleUntil { subscribe.isFinishing }
        assertEquals(main.getString(R.string.subscribed), ShadowToast.getTextOfLatestToast())
        settleUntil { removeAds.visibility == View.GONE && AdConfigManager.isSubscribed() }
        var dismissed = false
        // The assertion right after this call expects `onDismissed` to have run before `showAd`
        // returns.
        InterstitialAdManager.getInstance().showAd(AdSlot.PASTOR.id, main, false, object : InterstitialAdManager.InterstitialShowCallback {
            override fun onShowResult(shown: Boolean) {}
            override fun onDismissed() { dismissed = true }
        })
        assertTrue("a subscriber's interstitial is skipped", dismissed)

        // Unpaid again: the next check on the main screen turns the ads back on.
        BillingClient.setTestPurchase(null, null)
        // The resume path checks purchases again, and with none reported the subscription is
        // turned off.
        screen.pause().resume().postResume()
        settleUntil { !AdConfigManager.isSubscribed() && removeAds.visibility == View.VISIBLE && SubscribeRepository.subscribedLiveData.value == false }
    }

    @Test
    fun m5_theRemoveAdsScreenRestoresOnlyAPurchaseTheStoreReports() {
        val main = login()
        // `start` records its Intent on `main`, which is used to build the billing screen.
        BillingActivity.start(main)
        val billing = Robolectric.buildActivity(BillingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val restore = billing.findViewById<View>(R.id.tvRestore)!!
        restore.performClick()
        // With no purchase reported, the restore's toast says so and the subscription stays off.
        settleUntil { ShadowToast.getTextOfLatestToast() == "No Subscribes" }
        assertFalse(AdConfigManager.isSubscribed())

        BillingClient.setTestPurchase("remove_ads", "subs")
        restore.performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() == "Restore Success" && AdConfigManager.isSubscribed() }
        BillingClient.setTestPurchase(null, null)
        // A restore that finds no purchase also turns a current subscription off again.
        restore.performClick()
        settleUntil { !AdConfigManager.isSubscribed() && SubscribeRepository.subscribedLiveData.value == false }
    }

    @Test
    fun h7_watchingTheRewardedAdRaisesTheGoldAndStartsTheCooldown() {
        val main = login()
        val home = tab<MainHomeFragment>(main, R.id.tab_main_today)
        // The gold icon opens the dialog whose button plays the rewarded ad.
        home.requireView().findViewById<View>(R.id.ivHomeGold)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val watch = dialog.findViewById<View>(R.id.llAction)!!
        // The button is seen: shown, with a size and a word on it.
        assertTrue(texts(watch).toString(), watch.isShown && watch.height > 0 && texts(watch).any { it.isNotBlank() })
        watch.performClick()
        // A guest starts with 30 gold on the server; the ad reward adds the server's 30.
        settleUntil(20) { dialog.findViewById<TextView>(R.id.tvGold)!!.text.toString() == "60" }
        // The button is disabled once the reward is paid; this is the cooldown.
        assertFalse(dialog.findViewById<View>(R.id.llAction)!!.isEnabled)
        // The preference holds the same total that the dialog shows.
        assertEquals(60, AppPrefs.getIntPref("total_gold", 0))
    }

    @Test
    fun r3_theDailyInterstitialCapOfTheAppProfileIsKeptAndShown() {
        val main = login()
        // The cap is read with 20 as the default when it is unset, so the wait cannot pass before
        // 0 has been stored.
        settleUntil { AppPrefs.getIntPref("Ad_INTER_Show_Day_CONFIG", 20) == 0 }
        // Beta mode is turned on only while the log screen is built, and turned off again
        // afterwards.
        AppPrefs.setBooleanPref("app_beta_mode", true)
        val log = Robolectric.buildActivity(com.torvavel.holybiblelite.view.beta.LogActivity::class.java,
            Intent(main, com.torvavel.holybiblelite.view.beta.LogActivity::class.java)).setup().get()
        // The log screen shows the stored cap next to today's count.
        assertTrue(log.findViewById<TextView>(R.id.tvAdValue)!!.text.contains("插屏配置：0 / 今天：0"))
        AppPrefs.setBooleanPref("app_beta_mode", false)
    }
}
