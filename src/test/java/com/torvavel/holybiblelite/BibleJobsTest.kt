/*
 * Robolectric tests of the app's Bible tab, each run against a StubServer started before and
 * stopped after every test. Most tests open MainActivity through StartJobsTest.startMain, switch
 * the bottom navigation to the Bible tab, and reach the MainBibleFragment and its shown chapter
 * page through mBiblePagerAdapter. Robolectric records an activity a screen starts but does not
 * run it, so the tests read the started intent from the shadow, launch the target with it, and
 * return results by hand with receiveResult. Loads finish later, so each expected state is polled
 * with settleUntil until the screen shows it.
 */
package com.torvavel.holybiblelite

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.view.*
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvavel.holybiblelite.StartJobsTest.Companion.settleUntil
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.data.bible.BibleNoteData
import com.torvavel.holybiblelite.model.db.DbHelperImpl
import com.torvavel.holybiblelite.music.MusicService
import com.torvavel.holybiblelite.repository.BibleSettings
import com.torvavel.holybiblelite.view.bible.activity.*
import com.torvavel.holybiblelite.view.bible.adapter.BibleSearchResultAdapter
import com.torvavel.holybiblelite.view.download.BibleDownloadActivity
import com.torvavel.holybiblelite.view.download.BibleDownloadHistoryActivity
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import java.io.File
import com.torvavel.holybiblelite.view.home.ReadingProgressActivity
import com.torvavel.holybiblelite.view.main.BookSelectActivity
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.main.adapter.BookAdapter
import com.torvavel.holybiblelite.view.main.bible.MainBibleFragment
import com.torvavel.holybiblelite.view.pray.VerseShareActivity
import com.torvavel.holybiblelite.widget.FontSeekBar
import com.torvavel.holybiblelite.widget.dialog.CommonDialog
import com.torvavel.stubserver.StubServer
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** B1-B12: the Bible tab. */
@RunWith(RobolectricTestRunner::class)
class BibleJobsTest {
    @Before fun startServer() = StubServer.start()
    @After fun stopServer() = StubServer.stop()

    /**
     * Set by openBible; chooseJohn3v16, selectVerses and the share and audio steps read it, so
     * they must run after openBible.
     */
    private lateinit var main: MainActivity

    /**
     * Each finder asserts with !! that the id is present, so a missing view fails at the lookup
     * and not at a later use.
     */
    private fun <T : View> View.v(id: Int): T = findViewById(id)!!
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)!!
    private fun <T : View> Dialog.v(id: Int): T = findViewById(id)!!
    private fun View.tap(id: Int) = v<View>(id).performClick()
    private fun Activity.tap(id: Int) = v<View>(id).performClick()
    private fun Dialog.tap(id: Int) = v<View>(id).performClick()
    /**
     * setup takes the activity through create, start, post-create, resume and visible, so the
     * returned activity already has its views attached.
     */
    private fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Setting the selected item lets the navigation swap fragments, and idling the main looper
     * runs that transaction, so exactly one MainBibleFragment can be found.
     */
    private fun openBible(): MainBibleFragment {
        main = StartJobsTest.startMain()
        main.v<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.tab_main_bible
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MainBibleFragment>().single()
    }

    private fun title(bible: MainBibleFragment) = bible.requireView().v<TextView>(R.id.tvChronicles).text.toString()

    /**
     * page throws while no chapter page is shown, but verses answers with an empty list, which
     * makes verses usable inside settleUntil.
     */
    private fun page(bible: MainBibleFragment) = bible.mBiblePagerAdapter.currentFragment!!.requireView().v<RecyclerView>(R.id.rvList)

    private fun verses(bible: MainBibleFragment) =
        bible.mBiblePagerAdapter.currentFragment?.view?.let { rowTexts(it.v(R.id.rvList), R.id.tvContent) }.orEmpty()

    private fun click(bible: MainBibleFragment, id: Int) = bible.requireView().tap(id)

    /**
     * Tapping ivOld on a first run opens Genesis 1, as b1 checks. The wait keys on the opening
     * words of the first verse, so later tests start from text that has loaded.
     */
    private fun openGenesis(): MainBibleFragment {
        val bible = openBible()
        click(bible, R.id.ivOld)
        settleUntil { verses(bible).firstOrNull()?.startsWith("In the beginning God created") == true }
        return bible
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Scrolling first makes the row bind, so findViewHolderForAdapterPosition can return it; a row
     * that is not bound gives null and stops the test at !!.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Only the rows now attached are read, so the texts are those of the visible part of the list,
     * in screen order.
     */
    private fun rowTexts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * Picks John 3:16 in BookSelectActivity as a user would, then returns the chooser's result to
     * main by hand. With tapTheBook false, no book row is tapped; the search text is left to
     * choose the book, and tv_chapter moves on to the chapter list. Rows are counted from zero:
     * position 2 is chapter 3 and position 15 is verse 16.
     */
    private fun chooseJohn3v16(bible: MainBibleFragment, tapTheBook: Boolean = true): BookSelectActivity {
        click(bible, R.id.rl_chronicles)
        // rl_chronicles opens the chooser for a result, and the request keeps the intent that
        // receiveResult has to match.
        val request = shadowOf(main).nextStartedActivityForResult
        val select = launch(BookSelectActivity::class.java, request.intent)
        val books = select.v<RecyclerView>(R.id.rv_list_book)
        settleUntil { (books.adapter?.itemCount ?: 0) > 0 }
        select.v<EditText>(R.id.et_search).setText("john")
        // The row index is taken from the adapter's own data, so it points at John in whatever
        // list the adapter holds after the search text is set.
        if (tapTheBook) tapRow(books, (books.adapter as BookAdapter).data.indexOfFirst { it.name == "John" }) else select.tap(R.id.tv_chapter)
        tapRow(select.v(R.id.rv_list_chapter), 2)
        tapRow(select.v(R.id.rv_list_verse), 15)
        // Choosing the verse must end the chooser; its shadow then holds the result code and
        // intent passed back below.
        assertTrue(select.isFinishing)
        val result = shadowOf(select)
        shadowOf(main).receiveResult(request.intent, result.resultCode, result.resultIntent)
        settleUntil { title(bible) == "John 3" }
        return select
    }

    @Test
    fun b1_firstRunOldTestamentShowsGenesisOneThenNextChapterTwo() {
        val bible = openGenesis()
        assertEquals("Genesis 1", title(bible))
        click(bible, R.id.ivNext)
        settleUntil { title(bible) == "Genesis 2" && verses(bible).firstOrNull()?.startsWith("Thus the heavens") == true }
    }

    @Test
    fun b1_lastChapterOfABookPagesOnToTheNextBook() {
        val bible = openGenesis()
        // This data holds three chapters of Genesis. The third tap from chapter 1 passes the end
        // and opens Exodus 1, and ivPrev from there goes back to chapter 3.
        repeat(3) { click(bible, R.id.ivNext); settleUntil { verses(bible).isNotEmpty() } }
        settleUntil { title(bible) == "Exodus 1" && verses(bible).first().startsWith("Now these are the names") }
        click(bible, R.id.ivPrev)
        settleUntil { title(bible) == "Genesis 3" }
    }

    @Test
    fun b1_jumpWithABibleParamOpensThatPassage() {
        openBible()
        // Under Robolectric, MainActivity.start only records an intent. Launching that intent as a
        // new MainActivity shows whether BibleParam(43, 3, 16) reaches the Bible tab, and the test
        // expects it to open John 3.
        MainActivity.start(main, param = BibleParam(43, 3, 16))
        val bible = launch(MainActivity::class.java, shadowOf(main).nextStartedActivity)
            .supportFragmentManager.fragments.filterIsInstance<MainBibleFragment>().single()
        settleUntil { title(bible) == "John 3" && verses(bible).isNotEmpty() }
    }

    @Test
    fun b2_chooseBookChapterVerseOpensItInTheBibleTab() {
        val bible = openGenesis()
        chooseJohn3v16(bible)
        settleUntil { verses(bible).any { it.startsWith("For God so loved the world") } }
    }

    @Test
    fun b2_aChapterAndVerseChosenRightAfterASearchOpenInTheFirstBookFound() {
        // Genesis is not opened first and no book is tapped, so the test expects the chooser to
        // take the first book that the search for john finds.
        chooseJohn3v16(openBible(), tapTheBook = false)
    }

    @Test
    fun b3_historyListsTheLastChoiceReopensItAndClears() {
        val select = chooseJohn3v16(openGenesis())
        // In the chooser, iv_right opens the history screen; in BookHistoryActivity the same id
        // clears the list, as the end of this test shows.
        select.tap(R.id.iv_right)
        val history = launch(BookHistoryActivity::class.java, shadowOf(select).nextStartedActivity)
        val list = history.v<RecyclerView>(R.id.rv_list)
        settleUntil { rowTexts(list, R.id.tvContent).firstOrNull() == "John 3:16" }
        list.getChildAt(0).performClick()
        val reopen = shadowOf(history).nextStartedActivity
        assertEquals(43, (reopen.getSerializableExtra(MainActivity.ARGUMENT_CLASS_BIBLE_PARAM) as BibleParam).bookId)
        // A second history screen is launched without an intent, so it loads from storage; the row
        // kept from the earlier choice must still be there.
        val again = launch(BookHistoryActivity::class.java)
        val rows = again.v<RecyclerView>(R.id.rv_list)
        settleUntil { rows.adapter!!.itemCount > 0 }
        again.tap(R.id.iv_right)
        settleUntil { rows.adapter!!.itemCount == 0 }
    }

    @Test
    fun b3_historyPagesByThirty() {
        // The history is cleared and 31 rows are written straight to the database. That is one
        // more than the first page of 30 holds, so loadMoreHistory has exactly one row to add.
        DbHelperImpl().deleteBibleHistory()
        repeat(31) { DbHelperImpl().insertBibleHistoryData("1", "Genesis", "1", "$it") }
        val history = launch(BookHistoryActivity::class.java)
        val list = history.v<RecyclerView>(R.id.rv_list)
        settleUntil { list.adapter!!.itemCount == 30 }
        history.viewModel.loadMoreHistory()
        settleUntil { list.adapter!!.itemCount == 31 }
    }

    @Test
    fun b4_largerFontSizeReachesTheVerseText() {
        val bible = openGenesis()
        click(bible, R.id.tvTexSetting)
        idle()
        // The font dialog is taken as the latest shown dialog, so no other dialog may open between
        // the tap and this line.
        val seek = ShadowDialog.getLatestDialog().v<FontSeekBar>(R.id.seekFont)
        // A press and release one pixel inside the right edge moves the seek bar to its top step,
        // which the test expects to be 26.
        val x = seek.width - 1f
        seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1f, 0))
        seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1f, 0))
        idle()
        assertEquals(26, BibleSettings.getFontSize())
        val verse = page(bible).getChildAt(0).v<TextView>(R.id.tvContent)
        // textSize is in pixels, so the setting of 26 is scaled by scaledDensity before comparing;
        // with a scaledDensity of 3 the verse must measure 78 px.
        assertEquals(26 * main.resources.displayMetrics.scaledDensity, verse.textSize, 0.01f)
    }

    @Test
    fun b11_markChapterReadShowsReadingProgress() {
        val bible = openGenesis()
        // Marking the chapter read asks for confirmation in a CommonDialog shown in the page's
        // child fragment manager. Its positive button confirms, and the tab is expected to move on
        // to Genesis 2.
        bible.mBiblePagerAdapter.currentFragment!!.mFooterBinding.tvMarkRead.performClick()
        idle()
        val dialog = bible.mBiblePagerAdapter.currentFragment!!.childFragmentManager.findFragmentByTag("CommonDialog") as CommonDialog
        dialog.requireView().tap(R.id.base_dialog_message_tv_positive)
        settleUntil { title(bible) == "Genesis 2" }
        val progress = launch(ReadingProgressActivity::class.java)
        val list = progress.v<RecyclerView>(R.id.rv_invitation_list)
        settleUntil { list.childCount > 0 }
        // The first progress row must be Genesis, with one chapter read.
        val genesis = list.getChildAt(0)
        assertEquals("Genesis", genesis.v<TextView>(R.id.tv_book_name).text.toString())
        assertEquals("1", genesis.v<TextView>(R.id.tvReadingChapter).text.toString())
    }

    /**
     * Taps verse rows 0 to count - 1 to select them; the operation sheet on main must then be
     * showing, or !! stops the test.
     */
    private fun selectVerses(bible: MainBibleFragment, count: Int): View {
        val list = page(bible)
        repeat(count) { tapRow(list, it) }
        return main.operateDialog!!.requireView()
    }

    /**
     * The page adapter's data carries the state of each verse (highlight type, bookmark, note
     * count) that the tests check after each action.
     */
    private fun pageData(bible: MainBibleFragment) = bible.mBiblePagerAdapter.currentFragment!!.mAdapter!!.data

    @Test
    fun b9_highlightTwoVersesShowsThemInTheChapterAndTheHighlightList() {
        val bible = openGenesis()
        val sheet = selectVerses(bible, 2)
        val colors = sheet.v<RecyclerView>(R.id.rvListColor)
        settleUntil { colors.childCount > 0 }
        // The first colour swatch highlights the two selected verses. The third verse keeps type
        // 0, so only the selection has changed.
        colors.getChildAt(0).tap(R.id.ivContent)
        settleUntil { pageData(bible).take(2).all { it.highLightType != 0 } }
        assertEquals(0, pageData(bible)[2].highLightType)
        val list = launch(BibleHighlightListActivity::class.java)
        val rows = list.v<RecyclerView>(R.id.rvList)
        // The list labels a run of verses by book, chapter and range: verses 1 and 2 of Genesis 1
        // read Genesis 1:1-2.
        settleUntil { rowTexts(rows, R.id.tvFrom).firstOrNull() == "Genesis 1:1-2" }
    }

    @Test
    fun b9_bookmarkCopyAndShareTheSelectedVerses() {
        val bible = openGenesis()
        var sheet = selectVerses(bible, 2)
        sheet.tap(R.id.llMark)
        settleUntil { pageData(bible).take(2).all { it.isMark } }
        val marks = launch(BibleMarkListActivity::class.java)
        val rows = marks.v<RecyclerView>(R.id.rvList)
        settleUntil { rowTexts(rows, R.id.tvFrom).firstOrNull() == "Genesis 1:1-2" }
        rows.getChildAt(0).performClick()
        // Opening a bookmark starts MainActivity with a BibleParam for the first verse of the run,
        // here book 1, chapter 1, verse 1.
        assertEquals(BibleParam(1, 1, 1), shadowOf(marks).nextStartedActivity.getSerializableExtra(MainActivity.ARGUMENT_CLASS_BIBLE_PARAM))

        // The sheet is used again after the bookmark. The copied text must begin with the first
        // verse and name the range.
        sheet.tap(R.id.llCopy)
        val clip = main.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith("In the beginning God created") && clip.contains("Genesis 1:1-2"))

        sheet = selectVerses(bible, 1)
        // Share starts VerseShareActivity; launching it with that intent checks that the screen
        // sets up from it.
        sheet.tap(R.id.llShare)
        val share = shadowOf(main).nextStartedActivity
        assertEquals(VerseShareActivity::class.java.name, share.component!!.className)
        launch(VerseShareActivity::class.java, share)
    }

    @Test
    fun b10_addEditAndDeleteANoteOnTwoVerses() {
        val bible = openGenesis()
        // The note editor then becomes the latest dialog, which saveNote fills in before tapping
        // save.
        selectVerses(bible, 2).tap(R.id.llNote)
        idle()
        saveNote("Light came first")
        // One note saved on both verses shows as a note count of 1 on each of them.
        settleUntil { pageData(bible).take(2).all { it.getNoteSize() == 1 } }

        val notes = launch(BibleNoteListActivity::class.java)
        val rows = notes.v<RecyclerView>(R.id.rvList)
        settleUntil { rowTexts(rows, R.id.tvNoteContent).firstOrNull() == "Light came first" }
        assertEquals("Genesis 1:1-2", rowTexts(rows, R.id.tvFrom).first())
        rows.getChildAt(0).performClick()
        val detail = launch(BibleNoteDetailActivity::class.java, shadowOf(notes).nextStartedActivity)
        val text = detail.v<TextView>(R.id.tvNoteContent)
        settleUntil { text.text.toString() == "Light came first" }

        detail.tap(R.id.ivMore)
        // The More menu is a PopupWindow, reached through the application shadow's latest popup.
        popup().tap(R.id.tvEdit)
        idle()
        saveNote("God divided the light")
        settleUntil { text.text.toString() == "God divided the light" }

        detail.tap(R.id.ivMore)
        popup().tap(R.id.tvDelete)
        idle()
        // Delete asks once more; tvRight confirms it, and the detail screen then finishes.
        ShadowDialog.getLatestDialog().tap(R.id.tvRight)
        settleUntil { detail.isFinishing }
        // The note store must no longer hold the edited text, which shows the delete reached
        // storage and not only the screen.
        assertTrue(BoxStoreHolder.getBoxStore().boxFor(BibleNoteData::class.java).all.none { it.note == "God divided the light" })
    }

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    private fun saveNote(text: String) {
        val editor = ShadowDialog.getLatestDialog()
        editor.v<EditText>(R.id.etContent).setText(text)
        editor.tap(R.id.tvSave)
        idle()
    }

    private fun openSearch(): BibleSearchActivity {
        click(openGenesis(), R.id.ivSearch)
        return launch(BibleSearchActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    /**
     * The result tabs are keyed by their titles: All, OLD TESTAMENT and NEW TESTAMENT. The asserts
     * compare the set of book names in each tab.
     */
    private fun results(search: BibleSearchActivity, tab: String) =
        (search.appViewPagerFragmentAdapter.fragments[tab]!!.requireView().v<RecyclerView>(R.id.rvList).adapter as BibleSearchResultAdapter).data.map { it.bookName }.toSet()

    @Test
    fun b7_searchAWordListsVersesByTestamentAndKeepsTheWord() {
        val search = openSearch()
        search.v<EditText>(R.id.etSearchContent).setText("light")
        search.tap(R.id.tvSearchAction)
        settleUntil { results(search, "All").containsAll(listOf("Genesis", "1 John")) }
        settleUntil { "Genesis" in results(search, "OLD TESTAMENT") && "1 John" in results(search, "NEW TESTAMENT") }
        // One book from each half is enough to show that each testament tab keeps out the other
        // half's books.
        assertTrue("1 John" !in results(search, "OLD TESTAMENT") && "Genesis" !in results(search, "NEW TESTAMENT"))
        val rows = search.appViewPagerFragmentAdapter.fragments["All"]!!.requireView().v<RecyclerView>(R.id.rvList)
        rows.getChildAt(0).performClick()
        assertTrue(shadowOf(search).nextStartedActivity.hasExtra(MainActivity.ARGUMENT_CLASS_BIBLE_PARAM))

        // Reopened with the same intent, the search screen must list the earlier word in its
        // history.
        val again = launch(BibleSearchActivity::class.java, search.intent)
        val history = again.v<RecyclerView>(R.id.rvListHistory)
        settleUntil { rowTexts(history, R.id.tvContent).contains("light") }
    }

    @Test
    fun b7_anEmptySearchIsNeitherRunNorKept() {
        val search = openSearch()
        val box = search.v<EditText>(R.id.etSearchContent)
        // The Search button starts off while the box is empty: a tap on it runs nothing.
        val button = search.v<TextView>(R.id.tvSearchAction)
        assertFalse(button.isEnabled)
        // A disabled view takes no click, so this press and release must leave the results panel
        // hidden.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        idle()
        assertNotEquals(View.VISIBLE, search.v<View>(R.id.llContent).visibility)
        // The keyboard's search action is a second path. It is expected to show the toast and to
        // add no empty word to the history.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("Please input your keyword", ShadowToast.getTextOfLatestToast())
        idle()
        assertTrue(rowTexts(search.v(R.id.rvListHistory), R.id.tvContent).none { it.isEmpty() })
    }

    @Test
    fun b8_selectedWordIsTranslatedByTheServerAndSearched() {
        val bible = openGenesis()
        val list = page(bible)
        // The selection comes from the second row's text: indexOf finds where void starts, and the
        // four characters from there are selected.
        val verse = list.findViewHolderForAdapterPosition(1)!!.itemView.v<TextView>(R.id.tvContent)
        // The app's own selection callback is saved first. The action mode started with a bare
        // callback gives it a real mode and menu to work on.
        val callback = verse.customSelectionActionModeCallback
        val mode = verse.startActionMode(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        })!!
        verse.requestFocus()
        val at = verse.text.indexOf("void")
        Selection.setSelection(verse.text as Spannable, at, at + 4)
        // Calling the app callback by hand while the selection is in place is expected to open the
        // word dialog with the selected word, and then a translation once the server answers.
        callback.onCreateActionMode(mode, mode.menu)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("void", dialog.v<TextView>(R.id.tvWord).text.toString())
        settleUntil { dialog.v<TextView>(R.id.tvResult).text.isNotEmpty() }
        dialog.tap(R.id.llSearch)
        val search = shadowOf(main).nextStartedActivity
        // llSearch starts BibleSearchActivity with the word as its keyword extra.
        assertEquals("void", search.getStringExtra(BibleSearchActivity.ARGUMENT_STRING_KEYWORD))
    }

    /**
     * Robolectric does not bind services by itself. The service is created and its binder
     * registered for its component, so a bindService from the app receives this instance.
     */
    private fun bindMusicService(): MusicService {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(Intent()))
        return service
    }

    @Test
    fun b6_chapterAudioPlaysChapterOneThenNextPlaysChapterTwo() {
        val service = bindMusicService()
        val bible = openGenesis()
        click(bible, R.id.ivAudio)
        val panel = bible.mAudioDialog
        val songTitle = panel.v<TextView>(R.id.tvAudioTitle)
        // A chapter of the server is a second of sound: under Robolectric it plays through at once.
        settleUntil { service.currentSong?.chapterId == 1 && service.progress == 100 && songTitle.text.toString() == "1 Genesis" }
        // Next moves both the player and the page to chapter 2, so the tab title and the song
        // title change together.
        panel.tap(R.id.ivAudioNext)
        settleUntil { title(bible) == "Genesis 2" && songTitle.text.toString() == "2 Genesis" }
        panel.tap(R.id.ivAudioPlay)
        settleUntil { service.currentSong?.chapterId == 2 && service.progress == 100 }
    }

    @Test
    fun b6_downloadAChapterThenDeleteItFromTheDownloadHistory() {
        bindMusicService()
        val bible = openGenesis()
        click(bible, R.id.ivAudio)
        bible.mAudioDialog.tap(R.id.ivAudioDownload)
        val download = launch(BibleDownloadActivity::class.java, shadowOf(main).nextStartedActivity)
        val rows = download.v<RecyclerView>(R.id.rvList)
        settleUntil { rowTexts(rows, R.id.tvName).contains("Genesis 1") }
        tapRow(rows, rowTexts(rows, R.id.tvName).indexOf("Genesis 1"))
        download.tap(R.id.tvDownload)
        val url = "https://api.bibleapp.example/audio/1_1.wav"
        // The download record is looked up by its URL; file returns the file only once that
        // record's status is FINISH.
        val file = { DownloadManager.getInstance().get(url)?.takeIf { it.status == Progress.FINISH }?.filePath?.let { File(it) } }
        settleUntil { file()?.exists() == true }
        val saved = file()!!
        download.tap(R.id.tvHistory)
        val history = launch(BibleDownloadHistoryActivity::class.java, shadowOf(download).nextStartedActivity)
        val done = history.v<RecyclerView>(R.id.rvList)
        // The history shows a book header row and then the chapter row: Genesis, then Genesis 1.
        settleUntil { rowTexts(done, R.id.tvName) == listOf("Genesis", "Genesis 1") }
        // Checking the first row, the book header, is enough for delete to remove the chapter file
        // from disk and empty the list.
        done.getChildAt(0).tap(R.id.ivCheck)
        history.tap(R.id.tvDelete)
        settleUntil { !saved.exists() && rowTexts(done, R.id.tvName).isEmpty() }
    }
}
