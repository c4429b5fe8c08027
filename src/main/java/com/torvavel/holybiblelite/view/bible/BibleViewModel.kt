package com.torvavel.holybiblelite.view.bible

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.type.RequestType
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.bible.BibleHighLightData
import com.torvavel.holybiblelite.data.bible.BibleMarkData
import com.torvavel.holybiblelite.data.bible.BibleNoteData
import com.torvavel.holybiblelite.data.bible.BibleNoteVerseData
import com.torvavel.holybiblelite.data.bible.BibleSectionData
import com.torvavel.holybiblelite.model.bean.book.BookHistoryEntity
import com.torvavel.holybiblelite.music.model.Song
import com.torvavel.holybiblelite.repository.AudioRepository
import com.torvavel.holybiblelite.repository.BibleSettings
import com.torvavel.holybiblelite.repository.VerseRepository
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.Book
import com.garmevik.maser.lib.Chapter
import com.garmevik.maser.lib.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reader's data: books and their chapters for the pager, the verses of a page with their
 * highlights, bookmarks and notes, chapter audio, and the lists of my notes, highlights and
 * bookmarks. Reads run on the IO dispatcher; every LiveData is set on the main thread, so no value
 * is lost to a later one. Local rows carry the sync status SyncManager reads: 1 changed, 2 synced,
 * -1 deleted (kept until the server has it, when it has a server id).
 */
class BibleViewModel : BaseViewModel() {

    /** One book's chapters, each with its verses: the pages of the reader. */
    class BibleBookData(val book: Book, val sectionList: List<Chapter>)

    /** A book for the pager: the whole set (at [chapter] and [sectionId]), or added at an end. */
    class BookLiveData(
        private val book: BibleBookData,
        private val chapter: Chapter?,
        private val sectionId: Int,
        val isAppend: Boolean = false,
        val isPrepend: Boolean = false
    ) {
        fun book() = book
        fun chapter() = chapter!!
        fun sectionId() = sectionId
    }

    /** A book's chapter audio, for the whole set or added at an end like [BookLiveData]. */
    class AudioLiveData(private val songs: List<Song>, val isAppend: Boolean = false, val isPrepend: Boolean = false) {
        fun songs() = songs
    }

    val mBookLiveData = MutableLiveData<BookLiveData>()
    val mBookAudioLiveData = MutableLiveData<AudioLiveData>()
    val mBookSectionLiveData = MutableLiveData<List<BibleSectionData>>()
    val mBookSectionUpdateLiveData = MutableLiveData<MutableList<BibleSectionData>>()
    /** A highlight, bookmark or note changed on this page: its verses are read again. */
    val mSectionSettingLiveData = MutableLiveData<Boolean>()

    val mMyNoteListLiveData = MutableLiveData<MutableList<BibleNoteData>>()
    val mMyNoteLiveData = MutableLiveData<BibleNoteData>()
    /** The list position of a deleted note. */
    val mMyNoteDeleteLiveData = MutableLiveData<Int>()
    /** The id of a saved or changed note. */
    val mMyNoteChangeLiveData = MutableLiveData<Long>()
    val mBiblePublicNoteLiveData = MutableLiveData<MutableList<BibleNoteData>>()

    val mHighlightListLiveData = MutableLiveData<MutableList<BibleHighLightData>>()
    val mHighlightDeleteLiveData = MutableLiveData<Int>()
    val mHighlightChangeLiveData = MutableLiveData<Int>()
    val mMarkListLiveData = MutableLiveData<MutableList<BibleMarkData>>()
    val mMarkDeleteLiveData = MutableLiveData<Int>()

    /** The books now in the pager; a new set clears it and makes older loads void. */
    private val loadedBookIds = mutableSetOf<Int>()
    private var generation = 0

    private val noteBox get() = BoxStoreHolder.getBoxStore().boxFor(BibleNoteData::class.java)
    private val noteVerseBox get() = BoxStoreHolder.getBoxStore().boxFor(BibleNoteVerseData::class.java)
    private val highlightBox get() = BoxStoreHolder.getBoxStore().boxFor(BibleHighLightData::class.java)
    private val markBox get() = BoxStoreHolder.getBoxStore().boxFor(BibleMarkData::class.java)

    fun getBook(bookId: Int): Book = BibleRepository.getInstance().getBook(bookId)

    /** Opens the last place read, or the first book of the Old Testament. */
    fun initBookData() {
        val history = AppPrefs.getBookHistory()
        if (history != null && history.bookId > 0) {
            initBookData(history.bookId, history.chapterId.coerceAtLeast(1), history.sectionId.coerceAtLeast(1))
        } else {
            initBookData(BibleRepository.getInstance().getFirstOldBookId(true), 1, 1)
        }
    }

    fun initBookData(bookId: Int, chapterId: Int, sectionId: Int) {
        val current = ++generation
        loadedBookIds.clear()
        loadedBookIds.add(bookId)
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) { loadBook(bookId) }
            val songs = withContext(Dispatchers.IO) { AudioRepository.getBookSongs(bookId) }
            if (current != generation) return@launch
            val chapter = data.sectionList.firstOrNull { it.chapterId == chapterId } ?: data.sectionList.firstOrNull()
            if (chapter == null) {
                mRequestTypeMutableLiveData.value = RequestType.TYPE_EMPTY
                return@launch
            }
            mBookLiveData.value = BookLiveData(data, chapter, sectionId)
            mBookAudioLiveData.value = AudioLiveData(songs)
        }
    }

    /** Adds the book after ([next]) or before [bookId], once, when there is one. */
    fun loadNextBook(bookId: Int, next: Boolean) {
        val current = generation
        viewModelScope.launch {
            val book = withContext(Dispatchers.IO) { BibleRepository.getInstance().getAdjacentBook(bookId, next) }
            if (book == null || current != generation || !loadedBookIds.add(book.id)) return@launch
            val data = withContext(Dispatchers.IO) { loadBook(book.id) }
            val songs = withContext(Dispatchers.IO) { AudioRepository.getBookSongs(book.id) }
            if (current != generation) return@launch
            mBookLiveData.value = BookLiveData(data, null, 0, isAppend = next, isPrepend = !next)
            mBookAudioLiveData.value = AudioLiveData(songs, isAppend = next, isPrepend = !next)
        }
    }

    private fun loadBook(bookId: Int): BibleBookData {
        val repository = BibleRepository.getInstance()
        val book = repository.getBook(bookId)
        val chapters = repository.getChapterList(bookId)
        chapters.forEach { it.sectionList = repository.getSectionList(bookId, it.chapterId) }
        book.chapterList = chapters
        return BibleBookData(book, chapters)
    }

    /** Keeps the place read, which [initBookData] opens next time. */
    fun recordReadHistory(bookId: Int, chapterId: Int, sectionId: Int) {
        val history = BookHistoryEntity()
        history.bookId = bookId
        history.chapterId = chapterId
        history.sectionId = sectionId
        AppPrefs.saveBookHistory(history)
    }

    /**
     * A page's verses with their text (red letters as set), footnotes, highlight, bookmark and
     * notes. [update] keeps the page's selection and scroll; otherwise the page is set anew.
     */
    fun initSectionData(sections: List<Section>, update: Boolean) {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                val red = BibleSettings.isRedEnabled()
                val highlights = highlightBox.all.filter { it.status >= 0 }.associateBy { it.verseId }
                val marks = markBox.all.map { it.verseId }.toSet()
                val notes = liveNotes()
                sections.map { section ->
                    BibleSectionData(section).apply {
                        displayStr = VerseRepository.toHtml(section.section, red)
                        footNoteList = BibleRepository.getInstance().getNotes(section.verseId)
                        highLightType = highlights[section.verseId]?.colorType ?: 0
                        isMark = section.verseId in marks
                        noteList = notes.filter { note -> note.verses.any { it.id == section.verseId.toLong() } }
                    }
                }.toMutableList()
            }
            if (update) mBookSectionUpdateLiveData.value = list else mBookSectionLiveData.value = list
        }
    }

    /** Sets [color] on the verses, or clears their highlight with 0 (DEFAULT). */
    fun saveHighLight(sections: List<BibleSectionData>, color: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val now = System.currentTimeMillis()
                sections.forEach { data ->
                    val verseId = data.section.verseId
                    val rows = highlightBox.all.filter { it.verseId == verseId }
                    if (color == 0) {
                        rows.forEach { removeOrMark(it.serverId, { highlightBox.remove(it) }) { it.status = -1; highlightBox.put(it) } }
                    } else {
                        val row = rows.firstOrNull() ?: BibleHighLightData(verseId, now, color)
                        row.colorType = color
                        row.timeInMillis = now
                        row.status = 1
                        highlightBox.put(row)
                    }
                }
            }
            mSectionSettingLiveData.value = true
        }
    }

    /** Bookmarks the verses that have none yet; one save shares one time, so it lists as one. */
    fun saveMarks(sections: List<BibleSectionData>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val now = System.currentTimeMillis()
                val marked = markBox.all.map { it.verseId }.toSet()
                sections.filter { it.section.verseId !in marked }.forEach {
                    markBox.put(BibleMarkData(it.section.verseId, now, 1))
                }
            }
            mSectionSettingLiveData.value = true
        }
    }

    /** Removes the bookmarks of these verses, the row at [position] of the list. */
    fun deleteMarks(verseIds: List<Long>, position: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                markBox.all.filter { it.verseId.toLong() in verseIds }.forEach { markBox.remove(it) }
            }
            mMarkDeleteLiveData.value = position
        }
    }

    fun loadMyMarks() {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                groupBySave(markBox.all, { it.timeInMillis }, { it.verseId }).map { rows ->
                    rows.first().also { fill(it, rows.map { row -> row.verseId }) }
                }.toMutableList()
            }
            mMarkListLiveData.value = list
            setListState(list)
        }
    }

    fun loadMyHighlights() {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                val rows = highlightBox.all.filter { it.status >= 0 }
                groupBySave(rows, { it.timeInMillis }, { it.verseId }).map { group ->
                    group.first().also { fill(it, group.map { row -> row.verseId }) }
                }.toMutableList()
            }
            mHighlightListLiveData.value = list
            setListState(list)
        }
    }

    /** A new note on the selected verses. The public choice is kept for the next note. */
    fun saveNote(sections: List<BibleSectionData>, text: String, isPublic: Boolean) {
        AppPrefs.setBooleanPref("note_public", isPublic)
        viewModelScope.launch {
            val id = withContext(Dispatchers.IO) {
                val note = BibleNoteData(0, text, System.currentTimeMillis(), isPublic, 1, 0)
                sections.forEach {
                    val section = it.section
                    var verse = noteVerseBox.get(section.verseId.toLong())
                    if (verse == null) {
                        verse = BibleNoteVerseData(
                            section.verseId.toLong(), section.bookId, getBook(section.bookId).bookName,
                            section.chapterId, section.sectionId
                        )
                        noteVerseBox.put(verse)
                    }
                    note.verses.add(verse)
                }
                noteBox.put(note)
            }
            mMyNoteChangeLiveData.value = id
            mSectionSettingLiveData.value = true
        }
    }

    fun changeNote(noteId: Long, text: String, isPublic: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val note = noteBox.get(noteId) ?: return@withContext
                note.note = text
                note.isPublic = isPublic
                note.timeInMillis = System.currentTimeMillis()
                note.status = 1
                noteBox.put(note)
            }
            mMyNoteChangeLiveData.value = noteId
            mSectionSettingLiveData.value = true
        }
    }

    /** Deletes the note that stands at [position] of its list. */
    fun deleteNote(noteId: Long, position: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val note = noteBox.get(noteId) ?: return@withContext
                removeOrMark(note.serverId, { noteBox.remove(noteId) }) { note.status = -1; noteBox.put(note) }
            }
            mMyNoteDeleteLiveData.value = position
            mSectionSettingLiveData.value = true
        }
    }

    /** All my notes, newest first. */
    fun loadMyNote() = loadNotes { true }

    /** The notes on any of these verses (global verse ids). */
    fun loadMyNote(verseIds: LongArray) = loadNotes { note -> note.verses.any { it.id in verseIds } }

    fun loadMyNote(noteId: Long) {
        viewModelScope.launch {
            val note = withContext(Dispatchers.IO) { noteBox.get(noteId)?.also { fillNote(it) } }
            if (note != null && note.status >= 0) mMyNoteLiveData.value = note
        }
    }

    /** The notes shared as public; the app keeps only the user's own. */
    fun loadPublicNote() {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                liveNotes().filter { it.isPublic }.onEach { fillNote(it) }.toMutableList()
            }
            mBiblePublicNoteLiveData.value = list
            setListState(list)
        }
    }

    private fun loadNotes(filter: (BibleNoteData) -> Boolean) {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                liveNotes().filter(filter).onEach { fillNote(it) }.toMutableList()
            }
            mMyNoteListLiveData.value = list
            setListState(list)
        }
    }

    private fun liveNotes() = noteBox.all.filter { it.status >= 0 }.sortedByDescending { it.timeInMillis }

    private fun fillNote(note: BibleNoteData) {
        val verses = note.verses.sortedBy { it.id }
        note.sectionIDs = verses.map { it.sectionId }
        note.verseIDs = verses.map { it.id }
        note.displayVerse = verses.joinToString(" ") { verseText(it.id.toInt()) }
        verses.firstOrNull()?.let {
            note.bookName = it.bookName
            note.bookId = it.bookId
            note.chapterId = it.chapterId
        }
    }

    /** Sets the display fields of a bookmark or highlight row from its group's verses. */
    private fun fill(row: Any, verseIds: List<Int>) {
        val sections = verseIds.sorted().mapNotNull { BibleRepository.getInstance().getSection(it) }
        val first = sections.firstOrNull() ?: return
        val bookName = getBook(first.bookId).bookName
        val display = sections.joinToString(" ") { VerseRepository.toHtml(it.section) }
        when (row) {
            is BibleMarkData -> {
                row.displayVerse = display; row.bookName = bookName; row.bookId = first.bookId
                row.chapterId = first.chapterId; row.sectionID = first.sectionId
                row.sectionIDs = sections.map { it.sectionId }; row.verseIDs = sections.map { it.verseId.toLong() }
            }
            is BibleHighLightData -> {
                row.displayVerse = display; row.bookName = bookName; row.bookId = first.bookId
                row.chapterId = first.chapterId; row.sectionID = first.sectionId
                row.sectionIDs = sections.map { it.sectionId }; row.verseIDs = sections.map { it.verseId.toLong() }
            }
        }
    }

    /** Rows saved together (same time) form one list entry; newest first, in verse order. */
    private fun <T> groupBySave(rows: List<T>, time: (T) -> Long, verseId: (T) -> Int): List<List<T>> =
        rows.groupBy(time).toSortedMap(compareByDescending { it }).values.map { group -> group.sortedBy(verseId) }

    private fun verseText(verseId: Int): String =
        BibleRepository.getInstance().getSection(verseId)?.let { VerseRepository.toHtml(it.section) } ?: ""

    /** A row the server has is marked deleted for the next sync; any other is removed now. */
    private inline fun removeOrMark(serverId: Long, remove: () -> Unit, mark: () -> Unit) {
        if (serverId > 0) mark() else remove()
    }

    private fun setListState(list: List<*>) {
        mRequestTypeMutableLiveData.value = if (list.isEmpty()) RequestType.TYPE_EMPTY else RequestType.TYPE_SUCCESS
    }
}
