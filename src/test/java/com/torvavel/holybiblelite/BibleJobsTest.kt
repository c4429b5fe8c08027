package com.torvavel.holybiblelite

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

    private lateinit var main: MainActivity

    private fun openBible(): MainBibleFragment {
        main = StartJobsTest.startMain()
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!.selectedItemId = R.id.tab_main_bible
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MainBibleFragment>().single()
    }

    private fun title(bible: MainBibleFragment) = bible.requireView().findViewById<TextView>(R.id.tvChronicles)!!.text.toString()

    private fun page(bible: MainBibleFragment) = bible.mBiblePagerAdapter.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.rvList)!!

    /** The verse texts the page on screen shows. */
    private fun verses(bible: MainBibleFragment) =
        bible.mBiblePagerAdapter.currentFragment?.view?.let { rowTexts(it.findViewById(R.id.rvList)!!, R.id.tvContent) }.orEmpty()

    private fun click(bible: MainBibleFragment, id: Int) = bible.requireView().findViewById<View>(id)!!.performClick()

    /** The Bible tab on the first chapter of the Old Testament, chosen on the first-run overlay. */
    private fun openGenesis(): MainBibleFragment {
        val bible = openBible()
        click(bible, R.id.ivOld)
        settleUntil { verses(bible).firstOrNull()?.startsWith("In the beginning God created") == true }
        return bible
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the row at [position] of a list as a user does, scrolling it into view first. */
    private fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun rowTexts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /** B2: picks book, chapter and verse on the screen the Bible tab opens; the tab shows the choice. */
    private fun chooseJohn3v16(bible: MainBibleFragment): BookSelectActivity {
        click(bible, R.id.rl_chronicles)
        val request = shadowOf(main).nextStartedActivityForResult
        val select = Robolectric.buildActivity(BookSelectActivity::class.java, request.intent).setup().get()
        val books = select.findViewById<RecyclerView>(R.id.rv_list_book)!!
        settleUntil { (books.adapter?.itemCount ?: 0) > 0 }
        tapRow(books, (books.adapter as BookAdapter).data.indexOfFirst { it.name == "John" })
        tapRow(select.findViewById(R.id.rv_list_chapter)!!, 2)
        tapRow(select.findViewById(R.id.rv_list_verse)!!, 15)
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
        repeat(3) { click(bible, R.id.ivNext); settleUntil { verses(bible).isNotEmpty() } }
        settleUntil { title(bible) == "Exodus 1" && verses(bible).first().startsWith("Now these are the names") }
        click(bible, R.id.ivPrev)
        settleUntil { title(bible) == "Genesis 3" }
    }

    @Test
    fun b1_jumpWithABibleParamOpensThatPassage() {
        openBible()
        MainActivity.start(main, param = BibleParam(43, 3, 16))
        val bible = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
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
    fun b3_historyListsTheLastChoiceReopensItAndClears() {
        val select = chooseJohn3v16(openGenesis())
        select.findViewById<View>(R.id.iv_right)!!.performClick()
        val history = Robolectric.buildActivity(BookHistoryActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_list)!!
        settleUntil { rowTexts(list, R.id.tvContent).firstOrNull() == "John 3:16" }
        list.getChildAt(0).performClick()
        val reopen = shadowOf(history).nextStartedActivity
        assertEquals(43, (reopen.getSerializableExtra(MainActivity.ARGUMENT_CLASS_BIBLE_PARAM) as BibleParam).bookId)
        val again = Robolectric.buildActivity(BookHistoryActivity::class.java).setup().get()
        val rows = again.findViewById<RecyclerView>(R.id.rv_list)!!
        settleUntil { rows.adapter!!.itemCount > 0 }
        again.findViewById<View>(R.id.iv_right)!!.performClick()
        settleUntil { rows.adapter!!.itemCount == 0 }
    }

    @Test
    fun b3_historyPagesByThirty() {
        DbHelperImpl().deleteBibleHistory()
        repeat(31) { DbHelperImpl().insertBibleHistoryData("1", "Genesis", "1", "$it") }
        val history = Robolectric.buildActivity(BookHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_list)!!
        settleUntil { list.adapter!!.itemCount == 30 }
        history.viewModel.loadMoreHistory()
        settleUntil { list.adapter!!.itemCount == 31 }
    }

    @Test
    fun b4_largerFontSizeReachesTheVerseText() {
        val bible = openGenesis()
        click(bible, R.id.tvTexSetting)
        idle()
        val seek = ShadowDialog.getLatestDialog().findViewById<FontSeekBar>(R.id.seekFont)!!
        val x = seek.width - 1f
        seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1f, 0))
        seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1f, 0))
        idle()
        assertEquals(26, BibleSettings.getFontSize())
        val verse = page(bible).getChildAt(0).findViewById<TextView>(R.id.tvContent)!!
        assertEquals(26 * main.resources.displayMetrics.scaledDensity, verse.textSize, 0.01f)
    }

    @Test
    fun b11_markChapterReadShowsReadingProgress() {
        val bible = openGenesis()
        bible.mBiblePagerAdapter.currentFragment!!.mFooterBinding.tvMarkRead.performClick()
        idle()
        val dialog = bible.mBiblePagerAdapter.currentFragment!!.childFragmentManager.findFragmentByTag("CommonDialog") as CommonDialog
        dialog.requireView().findViewById<View>(R.id.base_dialog_message_tv_positive)!!.performClick()
        settleUntil { title(bible) == "Genesis 2" }
        val progress = Robolectric.buildActivity(ReadingProgressActivity::class.java).setup().get()
        val list = progress.findViewById<RecyclerView>(R.id.rv_invitation_list)!!
        settleUntil { list.childCount > 0 }
        val genesis = list.getChildAt(0)
        assertEquals("Genesis", genesis.findViewById<TextView>(R.id.tv_book_name)!!.text.toString())
        assertEquals("1", genesis.findViewById<TextView>(R.id.tvReadingChapter)!!.text.toString())
    }

    /** Taps the first [count] verses of the page on screen; the operate sheet opens on them. */
    private fun selectVerses(bible: MainBibleFragment, count: Int): View {
        val list = page(bible)
        repeat(count) { tapRow(list, it) }
        return main.operateDialog!!.requireView()
    }

    private fun pageData(bible: MainBibleFragment) = bible.mBiblePagerAdapter.currentFragment!!.mAdapter!!.data

    @Test
    fun b9_highlightTwoVersesShowsThemInTheChapterAndTheHighlightList() {
        val bible = openGenesis()
        val sheet = selectVerses(bible, 2)
        val colors = sheet.findViewById<RecyclerView>(R.id.rvListColor)!!
        settleUntil { colors.childCount > 0 }
        colors.getChildAt(0).findViewById<View>(R.id.ivContent)!!.performClick()
        settleUntil { pageData(bible).take(2).all { it.highLightType != 0 } }
        assertEquals(0, pageData(bible)[2].highLightType)
        val list = Robolectric.buildActivity(BibleHighlightListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvList)!!
        settleUntil { rowTexts(rows, R.id.tvFrom).firstOrNull() == "Genesis 1:1-2" }
    }

    @Test
    fun b9_bookmarkCopyAndShareTheSelectedVerses() {
        val bible = openGenesis()
        var sheet = selectVerses(bible, 2)
        sheet.findViewById<View>(R.id.llMark)!!.performClick()
        settleUntil { pageData(bible).take(2).all { it.isMark } }
        val marks = Robolectric.buildActivity(BibleMarkListActivity::class.java).setup().get()
        val rows = marks.findViewById<RecyclerView>(R.id.rvList)!!
        settleUntil { rowTexts(rows, R.id.tvFrom).firstOrNull() == "Genesis 1:1-2" }
        rows.getChildAt(0).performClick()
        assertEquals(BibleParam(1, 1, 1), shadowOf(marks).nextStartedActivity.getSerializableExtra(MainActivity.ARGUMENT_CLASS_BIBLE_PARAM))

        sheet.findViewById<View>(R.id.llCopy)!!.performClick()
        val clip = main.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith("In the beginning God created") && clip.contains("Genesis 1:1-2"))

        sheet = selectVerses(bible, 1)
        sheet.findViewById<View>(R.id.llShare)!!.performClick()
        assertEquals(VerseShareActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun b10_addEditAndDeleteANoteOnTwoVerses() {
        val bible = openGenesis()
        selectVerses(bible, 2).findViewById<View>(R.id.llNote)!!.performClick()
        idle()
        saveNote("Light came first")
        settleUntil { pageData(bible).take(2).all { it.getNoteSize() == 1 } }

        val notes = Robolectric.buildActivity(BibleNoteListActivity::class.java).setup().get()
        val rows = notes.findViewById<RecyclerView>(R.id.rvList)!!
        settleUntil { rowTexts(rows, R.id.tvNoteContent).firstOrNull() == "Light came first" }
        assertEquals("Genesis 1:1-2", rowTexts(rows, R.id.tvFrom).first())
        rows.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(BibleNoteDetailActivity::class.java, shadowOf(notes).nextStartedActivity).setup().get()
        val text = detail.findViewById<TextView>(R.id.tvNoteContent)!!
        settleUntil { text.text.toString() == "Light came first" }

        detail.findViewById<View>(R.id.ivMore)!!.performClick()
        popup().findViewById<View>(R.id.tvEdit)!!.performClick()
        idle()
        saveNote("God divided the light")
        settleUntil { text.text.toString() == "God divided the light" }

        detail.findViewById<View>(R.id.ivMore)!!.performClick()
        popup().findViewById<View>(R.id.tvDelete)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight)!!.performClick()
        settleUntil { detail.isFinishing }
        assertTrue(BoxStoreHolder.getBoxStore().boxFor(BibleNoteData::class.java).all.none { it.note == "God divided the light" })
    }

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** Types [text] in the open note editor and saves it. */
    private fun saveNote(text: String) {
        val editor = ShadowDialog.getLatestDialog()
        editor.findViewById<EditText>(R.id.etContent)!!.setText(text)
        editor.findViewById<View>(R.id.tvSave)!!.performClick()
        idle()
    }

    private fun openSearch(): BibleSearchActivity {
        click(openGenesis(), R.id.ivSearch)
        return Robolectric.buildActivity(BibleSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** The books of the results a tab lists. */
    private fun results(search: BibleSearchActivity, tab: String) =
        (search.appViewPagerFragmentAdapter.fragments[tab]!!.requireView().findViewById<RecyclerView>(R.id.rvList)!!.adapter as BibleSearchResultAdapter).data.map { it.bookName }.toSet()

    @Test
    fun b7_searchAWordListsVersesByTestamentAndKeepsTheWord() {
        val search = openSearch()
        search.findViewById<EditText>(R.id.etSearchContent)!!.setText("light")
        search.findViewById<View>(R.id.tvSearchAction)!!.performClick()
        settleUntil { results(search, "All").containsAll(listOf("Genesis", "1 John")) }
        settleUntil { "Genesis" in results(search, "OLD TESTAMENT") && "1 John" in results(search, "NEW TESTAMENT") }
        assertTrue("1 John" !in results(search, "OLD TESTAMENT") && "Genesis" !in results(search, "NEW TESTAMENT"))
        val rows = search.appViewPagerFragmentAdapter.fragments["All"]!!.requireView().findViewById<RecyclerView>(R.id.rvList)!!
        rows.getChildAt(0).performClick()
        assertTrue(shadowOf(search).nextStartedActivity.hasExtra(MainActivity.ARGUMENT_CLASS_BIBLE_PARAM))

        val again = Robolectric.buildActivity(BibleSearchActivity::class.java, search.intent).setup().get()
        val history = again.findViewById<RecyclerView>(R.id.rvListHistory)!!
        settleUntil { rowTexts(history, R.id.tvContent).contains("light") }
    }

    @Test
    fun b7_anEmptySearchIsNeitherRunNorKept() {
        val search = openSearch()
        val box = search.findViewById<EditText>(R.id.etSearchContent)!!
        assertTrue(!search.findViewById<View>(R.id.tvSearchAction)!!.isEnabled || box.text.isEmpty())
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("Please input your keyword", ShadowToast.getTextOfLatestToast())
        idle()
        assertTrue(rowTexts(search.findViewById(R.id.rvListHistory)!!, R.id.tvContent).none { it.isEmpty() })
    }

    @Test
    fun b8_selectedWordIsTranslatedByTheServerAndSearched() {
        val bible = openGenesis()
        val list = page(bible)
        val verse = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvContent)!!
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
        callback.onCreateActionMode(mode, mode.menu)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("void", dialog.findViewById<TextView>(R.id.tvWord)!!.text.toString())
        settleUntil { dialog.findViewById<TextView>(R.id.tvResult)!!.text.isNotEmpty() }
        dialog.findViewById<View>(R.id.llSearch)!!.performClick()
        val search = shadowOf(main).nextStartedActivity
        assertEquals("void", search.getStringExtra(BibleSearchActivity.ARGUMENT_STRING_KEYWORD))
    }

    /** The app's MusicService, bound as Android binds it when the audio panel connects. */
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
        val songTitle = panel.findViewById<TextView>(R.id.tvAudioTitle)!!
        // A chapter of the server is a second of sound: under Robolectric it plays through at once.
        settleUntil { service.currentSong?.chapterId == 1 && service.progress == 100 && songTitle.text.toString() == "1 Genesis" }
        panel.findViewById<View>(R.id.ivAudioNext)!!.performClick()
        settleUntil { title(bible) == "Genesis 2" && songTitle.text.toString() == "2 Genesis" }
        panel.findViewById<View>(R.id.ivAudioPlay)!!.performClick()
        settleUntil { service.currentSong?.chapterId == 2 && service.progress == 100 }
    }

    @Test
    fun b6_downloadAChapterThenDeleteItFromTheDownloadHistory() {
        bindMusicService()
        val bible = openGenesis()
        click(bible, R.id.ivAudio)
        bible.mAudioDialog.findViewById<View>(R.id.ivAudioDownload)!!.performClick()
        val download = Robolectric.buildActivity(BibleDownloadActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = download.findViewById<RecyclerView>(R.id.rvList)!!
        settleUntil { rowTexts(rows, R.id.tvName).contains("Genesis 1") }
        tapRow(rows, rowTexts(rows, R.id.tvName).indexOf("Genesis 1"))
        download.findViewById<View>(R.id.tvDownload)!!.performClick()
        val url = "https://api.bibleapp.example/audio/1_1.wav"
        val file = { DownloadManager.getInstance().get(url)?.takeIf { it.status == Progress.FINISH }?.filePath?.let { File(it) } }
        settleUntil { file()?.exists() == true }
        val saved = file()!!
        download.findViewById<View>(R.id.tvHistory)!!.performClick()
        val history = Robolectric.buildActivity(BibleDownloadHistoryActivity::class.java, shadowOf(download).nextStartedActivity).setup().get()
        val done = history.findViewById<RecyclerView>(R.id.rvList)!!
        settleUntil { rowTexts(done, R.id.tvName) == listOf("Genesis", "Genesis 1") }
        done.getChildAt(0).findViewById<View>(R.id.ivCheck)!!.performClick()
        history.findViewById<View>(R.id.tvDelete)!!.performClick()
        settleUntil { !saved.exists() && rowTexts(done, R.id.tvName).isEmpty() }
    }
}
