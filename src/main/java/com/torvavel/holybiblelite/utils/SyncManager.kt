/*
 * Keeps the local ObjectBox store and a remote sync service in step for badges, notes, highlights,
 * quiz puzzles and prayer profile totals. Each syncX method sends the rows whose status field is
 * not 2, marks the rows the server confirms with status 2 and its server id, and then, when asked,
 * calls the matching pullX method. Each pullX method pages through the server's list, resuming at
 * a page number kept in AppPrefs, and merges items into the store. startSync and syncThenRun run
 * the whole chain on a background thread; startSync also reports progress through syncState and
 * the "sync_complete" LiveEventBus channel. syncProfile is separate: it sends counts in one
 * request and applies the server totals in SyncCountCallback.
 */
package com.torvavel.holybiblelite.utils

import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.AppListData
import com.torvavel.holybiblelite.data.BadgeSyncDownData
import com.torvavel.holybiblelite.data.QuizSyncDownData
import com.torvavel.holybiblelite.data.SyncDownHighlight
import com.torvavel.holybiblelite.data.SyncDownNote
import com.torvavel.holybiblelite.data.SyncUpResult
import com.torvavel.holybiblelite.data.badge.BadgeSimpleData
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.utils.extra.executeOrNull
import com.torvavel.holybiblelite.utils.gson.GsonUtils
import com.elvishew.xlog.XLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garmevik.maser.lib.BibleRepository
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import java.util.Calendar

/**
 * A process-wide singleton, so syncState is shared by every caller and is written from both
 * background and main threads.
 */
object SyncManager {
    // 1: syncing, 2: succeeded, 3: failed
    private var syncState = 0

    /**
     * Returns the last state set by a full sync; it stays 0 until startSync has run once in this
     * process.
     */
    fun getSyncState(): Int {
        return syncState
    }

    /**
     * 同步高亮到服务端
     */
    private fun syncHighlightsQuietly() {
        // Push-only: exceptions are printed and dropped, and neither syncState nor the
        // "sync_complete" event changes.
        try {
            syncHighlights(false)
        } catch (ie: Exception) {
            ie.printStackTrace()
        }
    }

    /**
     * 同步quiz到服务端
     */
    private fun syncQuizzesQuietly() {
        try {
            syncQuizzes(false)
        } catch (ie: Exception) {
            ie.printStackTrace()
        }
    }

    /**
     * Push-only pass over every data type with no pulling. The runnable always ends up on the main
     * thread, whether every step returns or one throws.
     */
    private fun syncAllThen(runnable: Runnable) {
        try {
            syncVerses(false)
            syncNotes(false)
            syncHighlights(false)
            syncQuizzes(false)
            syncBadges(false)
            // Reached only when all five steps return without throwing; a throw skips it and goes
            // to the fallback branch.
            BadgeManager.clearAll()
            AppExecutors.getInstance().runOnMainThread { runTask(runnable) }
        } catch (ie: Exception) {
            ie.printStackTrace()
            // The runnable still runs after a failure, so callers cannot tell from it whether the
            // sync worked.
            AppExecutors.getInstance().runOnMainThread { runTaskFallback(runnable) }
        }
    }

    private fun runTask(task: Runnable) {
        task.run()
    }

    private fun runTaskFallback(task: Runnable) {
        task.run()
    }

    /**
     * 同步verses、notes、highlights、quizzes到服务器
     */
    fun startSync(showToast: Boolean = true) {
        // Runs on the caller's thread but only queues an asynchronous request, and does nothing
        // when signed out. Its result does not affect syncState.
        SyncManager.syncProfile(true)
        // Unlike the IfSignedIn methods, this path does not check the login state before starting.
        AppExecutors.getInstance().runInBackground { syncAllInternal(showToast) }
    }

    /**
     * 内部同步实现，根据showToast决定是否显示Toast
     */
    private fun syncAllInternal(showToast: Boolean) {
        try {
            // State 1 is posted before any step, so observers see "syncing" even if the first step
            // throws at once.
            syncState = 1
            LiveEventBus.get<Int>("sync_complete").post(syncState)
            // The order matters only in that a throw stops the chain. For example, if syncNotes
            // throws, highlights, quizzes and badges are not pushed or pulled in this run.
            syncVerses(true)
            syncNotes(true)
            syncHighlights(true)
            syncQuizzes(true)
            syncBadges(true)
            // Set only after every step returns. A step that logs a failed server response without
            // throwing still counts as done here.
            AppPrefs.setBooleanPref("sync_complete1", true)
            // State 2 is set inside onSyncSuccess on the main thread, so observers may keep seeing
            // 1 briefly after the work is finished.
            AppExecutors.getInstance().runOnMainThread { onSyncSuccess(showToast) }
        } catch (ie: Exception) {
            // On failure, state 3 is posted from the background thread right away, while the
            // optional toast waits for the main thread.
            AppExecutors.getInstance().runOnMainThread { onSyncFailure(ie, showToast) }
            AppPrefs.setBooleanPref("sync_complete1", false)
            syncState = 3
            LiveEventBus.get<Int>("sync_complete").post(syncState)
            ie.printStackTrace()
        }
    }

    private fun onSyncSuccess(showToast: Boolean) {
        syncState = 2
        LiveEventBus.get<Int>("sync_complete").post(syncState)
        if (showToast){
            ToastUtils.showToast("Data Sync Successfully")
        }
    }

    private fun onSyncFailure(ie: Exception, showToast: Boolean) {
        // Logs the stack trace array of the caught exception; the toast shows only its message.
        XLog.e(ie.stackTrace)
        if (showToast){
            ToastUtils.showToast("Data Sync Failed：" + ie.message)
        }
    }

    private fun syncVersesQuietly() {
        try {
            syncVerses(false)
        } catch (ie: Exception) {
            ie.printStackTrace()
        }
    }

    private fun syncNotesQuietly() {
        try {
            syncNotes(false)
        } catch (ie: Exception) {
            ie.printStackTrace()
        }
    }

    /**
     * The profile request and the push-only pass run at the same time. The runnable does not wait
     * for the profile callback.
     */
    fun syncThenRun(runnable: Runnable) {
        syncProfile(true)
        AppExecutors.getInstance().runInBackground { syncAllThen(runnable) }
    }

    /**
     * Does nothing when signed out; otherwise it runs a push-only highlight sync in the background
     * and ignores any failure.
     */
    fun syncHighlightsIfSignedIn() {
        val userManager = UserManager.getInstance()
        if (!userManager.isLoggedIn()) {
            return
        }
        AppExecutors.getInstance().runInBackground { syncHighlightsQuietly() }
    }

    fun syncQuizzesIfSignedIn() {
        val userManager = UserManager.getInstance()
        if (!userManager.isLoggedIn()) {
            return
        }
        AppExecutors.getInstance().runInBackground { syncQuizzesQuietly() }
    }

    /**
     * Sends the locally stored quiz level. It is called from SyncCountCallback when the local
     * level is not below the server's.
     */
    fun uploadQuizLevel() {
        val userManager = UserManager.getInstance()
        if (!userManager.isLoggedIn()) {
            return
        }
        // The level defaults to 0 when none is saved. QuizLevelCallback only hands the response to
        // its base class, so nothing local changes afterwards.
        com.lzy.okgo.OkGo.get<AppApiResponse<Any>>("https://api.sync.example/s/SyncQuizLevel")
            .params("quizLevel", AppPrefs.getIntPref("quiz_level",0))
            .execute(QuizLevelCallback())
    }

    /**
     * Same guard as the other IfSignedIn methods, with a push-only run of syncVerses.
     */
    fun syncVersesIfSignedIn() {
        val userManager = UserManager.getInstance()
        if (!userManager.isLoggedIn()) {
            return
        }
        AppExecutors.getInstance().runInBackground { syncVersesQuietly() }
    }

    /**
     * Push-only note sync in the background, skipped entirely when signed out.
     */
    fun syncNotesIfSignedIn() {
        val userManager = UserManager.getInstance()
        if (!userManager.isLoggedIn()) {
            return
        }
        AppExecutors.getInstance().runInBackground { syncNotesQuietly() }
    }

    /**
     * Uploads badges not yet synced, then pulls badges when [pull] is set.
     */
    fun syncBadges(pull: Boolean) {
        val box = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.badge.BadgeSimpleData::class.java)
        // serverStatus 2 marks a badge the server has confirmed; every other value means it is
        // still to be sent, and the rows are ordered by that status.
        val qb = box.query().notEqual(com.torvavel.holybiblelite.data.badge.BadgeSimpleData_.serverStatus, 2L)
                .order(com.torvavel.holybiblelite.data.badge.BadgeSimpleData_.serverStatus)
                .build()
        val data = qb.find()
        // The rows are copied into new BadgeSimpleData objects through the four-argument
        // constructor, and that list is what gets serialised.
        val ups = ArrayList<BadgeSimpleData>()
        for (b in data) {
            ups.add(
                BadgeSimpleData(
                    b.badgeId,
                    b.count,
                    b.serverStatus,
                    b.serverId
                )
            )
        }
        // With nothing pending, the method goes straight to the pull, so a pull does not depend on
        // a push having happened.
        if (ups.isEmpty()) {
            if (pull) {
                pullBadges()
            }
            return
        }
        val json = GsonUtils.toJson2(ups)
        // If there is no response or no body, the method returns quietly. Rows stay pending, no
        // pull happens, and nothing is thrown to the caller.
        val resp = executeOrNull(com.lzy.okgo.OkGo.post<ResponseBody>("https://api.sync.example/s/UPSetMedals").params("data", json))
        val body = resp?.body
        if (body != null) {

            // Both a parse error and an unreadable body become null, which the next check treats
            // the same as a failed response.
            val apiResponse: AppApiResponse<List<SyncUpResult>>? = try { GsonUtils.fromJson2(body.string(), BadgeResultListType().type) } catch (e: Exception) { null }
            if (apiResponse != null && apiResponse.isSuccess()) {
                val responseList = apiResponse.data
                if (responseList != null) {
                    for (r in responseList) {
                        // Results with server_id 0 or below are skipped, so those rows keep their
                        // pending status and are sent again on the next call.
                        if (r.server_id > 0) {
                            // r.id is used as the local box id. A result whose id no longer exists
                            // locally is ignored.
                            val entry = box.get(r.id)
                            if (entry != null) {
                                entry.serverStatus = 2
                                entry.serverId = r.server_id
                                box.put(entry)
                            }
                        }
                    }
                }
                // Pulling here happens only after a successful push response. A failed push skips
                // the pull until the next run.
                if (pull) {
                    pullBadges()
                }
            } else {
                // The failure is only logged and does not throw, so a full sync still reports
                // success.
                XLog.e("同步Badge失败:" + apiResponse?.message)
            }
        }
    }

    /**
     * Sends every note whose status is not 2, with the ids of its linked verses. The server's
     * per-note results then decide whether each local row is marked synced or removed.
     */
    fun syncNotes(pull: Boolean) {
        val box = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.bible.BibleNoteData::class.java)
        val qb = box.query()
                .notEqual(com.torvavel.holybiblelite.data.bible.BibleNoteData_.status, 2L)
                .build()
        val data = qb.find()
        val ups = ArrayList<com.torvavel.holybiblelite.data.NoteSyncUpData>()
        for (note in data) {
            // The verse ids are taken from the note's verses relation. A note with no linked
            // verses is sent with an empty array.
            val verseIds = note.verses.map { it.id }.toTypedArray()
            ups.add(
                com.torvavel.holybiblelite.data.NoteSyncUpData(
                    note.id,
                    verseIds,
                    note.serverId,
                    note.note,
                    note.timeInMillis,
                    note.isPublic,
                    note.status
                )
            )
        }
        if (ups.isEmpty()) {
            if (pull) {
                pullNotes()
            }
            return
        }
        val json = GsonUtils.toJson2(ups)
        val resp = executeOrNull(com.lzy.okgo.OkGo.post<ResponseBody>("https://api.sync.example/s/UPSetNotes").params("data", json))
        val body = resp?.body
        if (body != null) {
            val apiResponse: AppApiResponse<List<SyncUpResult>>? = try { GsonUtils.fromJson2(body.string(), NoteResultListType().type) } catch (e: Exception) { null }
            if (apiResponse != null && apiResponse.isSuccess()) {
                val responseList = apiResponse.data
                if (responseList != null) {
                    for (r in responseList) {
                        if (r.server_id > 0) {
                            // A result with a negative status removes the local row. Any other
                            // status marks it with status 2 and the returned server id.
                            if (r.status < 0) {
                                box.remove(r.id)
                            } else {
                                val db = box.get(r.id)
                                if (db != null) {
                                    db.status = 2
                                    db.serverId = r.server_id
                                    box.put(db)
                                }
                            }
                        }
                    }
                }
                if (pull) {
                    pullNotes()
                }
            } else {
                XLog.e("同步笔记失败:" + apiResponse?.message)
            }
        }
    }

    /**
     * Same flow as syncNotes, but each highlight carries a single verseId and a colorType instead
     * of a verse list and text.
     */
    fun syncHighlights(pull: Boolean) {
        val box = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.bible.BibleHighLightData::class.java)
        val qb = box.query()
                .notEqual(com.torvavel.holybiblelite.data.bible.BibleHighLightData_.status, 2L)
                .build()
        val data = qb.find()
        val ups = ArrayList<com.torvavel.holybiblelite.data.HighLightSyncUpData>()
        for (highlight in data) {
            ups.add(
                com.torvavel.holybiblelite.data.HighLightSyncUpData(
                    highlight.id,
                    highlight.verseId,
                    highlight.serverId,
                    highlight.colorType,
                    highlight.timeInMillis,
                    highlight.status
                )
            )
        }
        if (ups.isEmpty()) {
            if (pull) {
                pullHighlights()
            }
            return
        }
        val json = GsonUtils.toJson2(ups)
        val resp = executeOrNull(com.lzy.okgo.OkGo.post<ResponseBody>("https://api.sync.example/s/UPSetHighlights").params("data", json))
        val body = resp?.body
        if (body != null) {
            val apiResponse: AppApiResponse<List<SyncUpResult>>? = try { GsonUtils.fromJson2(body.string(), HighlightResultListType().type) } catch (e: Exception) { null }
            if (apiResponse != null && apiResponse.isSuccess()) {
                val responseList = apiResponse.data
                if (responseList != null) {
                    for (r in responseList) {
                        if (r.server_id > 0) {
                            // As with notes, a negative status in a result removes the local
                            // highlight, and any other status marks it synced.
                            if (r.status < 0) {
                                box.remove(r.id)
                            } else {
                                val db = box.get(r.id)
                                if (db != null) {
                                    db.status = 2
                                    db.serverId = r.server_id
                                    box.put(db)
                                }
                            }
                        }
                    }
                }
                if (pull) {
                    pullHighlights()
                }
            } else {
                XLog.e("同步高亮失败:" + apiResponse?.message)
            }
        }
    }

    /**
     * Only puzzles with state 1 whose serverStatus is not 2 are sent. Puzzles with any other state
     * are never uploaded.
     */
    fun syncQuizzes(pull: Boolean) {
        val box = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.quiz.QuizPuzzle::class.java)
        val qb = box.query()
                .notEqual(com.torvavel.holybiblelite.data.quiz.QuizPuzzle_.serverStatus, 2L)
                .and()
                .equal(com.torvavel.holybiblelite.data.quiz.QuizPuzzle_.state, 1L)
                .build()
        val data = qb.find()
        val ups = ArrayList<com.torvavel.holybiblelite.data.QuizSyncUpData>()
        for (q in data) {
            ups.add(
                com.torvavel.holybiblelite.data.QuizSyncUpData(
                    q.id,
                    q.verseId,
                    q.borderIndex,
                    q.themeIndex,
                    q.finishTimeInMillis,
                    q.serverId,
                    q.serverStatus
                )
            )
        }
        if (ups.isEmpty()) {
            if (pull) {
                pullQuizzes()
            }
            return
        }
        val json = GsonUtils.toJson2(ups)
        val resp = executeOrNull(com.lzy.okgo.OkGo.post<ResponseBody>("https://api.sync.example/s/UPSetQuizzes").params("data", json))
        val body = resp?.body
        if (body != null) {
            val apiResponse: AppApiResponse<List<SyncUpResult>>? = try { GsonUtils.fromJson2(body.string(), QuizResultListType().type) } catch (e: Exception) { null }
            if (apiResponse != null && apiResponse.isSuccess()) {
                val responseList = apiResponse.data
                if (responseList != null) {
                    for (r in responseList) {
                        if (r.server_id > 0) {
                            val db = box.get(r.id)
                            if (db != null) {
                                // Quiz results have no delete branch. Every result with a positive
                                // server_id is marked synced.
                                db.serverStatus = 2
                                db.serverId = r.server_id
                                box.put(db)
                            }
                        }
                    }
                }
                if (pull) {
                    pullQuizzes()
                }
            } else {
                XLog.e("同步Quiz失败:" + apiResponse?.message)
            }
        }
    }

    /**
     * Sends the unsynced amen verses and unsynced usage time, then applies the server's totals.
     */
    fun syncProfile(pull: Boolean) {
        // Without a signed-in user nothing is counted or sent, so unsynced prayer data and time
        // keep building up locally.
        val userManager = UserManager.getInstance()
        if (!userManager.isLoggedIn()) {
            return
        }
        val box = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.verse.VerseData::class.java)
        // The three queries share one filter, verses with isAmen true and amenState 0, meaning
        // amened but not yet reported. This first one counts them.
        val count = box
                .query()
                .equal(com.torvavel.holybiblelite.data.verse.VerseData_.isAmen, true)
                .and()
                .equal(com.torvavel.holybiblelite.data.verse.VerseData_.amenState, 0L)
                .build()
                .count()

        // Counts distinct verseDate values among the same verses. For example, 5 unreported verses
        // on 3 different dates give 3 here and 5 in count.
        val amenDayCount = box
                .query()
                .equal(com.torvavel.holybiblelite.data.verse.VerseData_.isAmen, true)
                .and()
                .equal(com.torvavel.holybiblelite.data.verse.VerseData_.amenState, 0L)
                .build()
                .property(com.torvavel.holybiblelite.data.verse.VerseData_.verseDate)
                .distinct()
                .count()
        // The exact ids are kept, so the callback marks only what was reported, even if more
        // verses are amened while the request is in flight.
        val amenIds = box
                .query()
                .equal(com.torvavel.holybiblelite.data.verse.VerseData_.isAmen, true)
                .and()
                .equal(com.torvavel.holybiblelite.data.verse.VerseData_.amenState, 0L)
                .build()
                .findIds()
        val timeDuration = AppPrefs.getLongPref("app_use_time_unsync")

        // The path carries the day count, the verse count and the time, in that order. With the
        // example above and 1200 unsynced time, it ends in 3/5/1200.
        val url = String.format("https://api.sync.example/s/SyncProfile/%s/%s/%s",amenDayCount,count,timeDuration)
        com.lzy.okgo.OkGo.get<AppApiResponse<com.torvavel.holybiblelite.data.SyncCountData>>(url)
            .execute(SyncCountCallback(box, pull).apply { sentVerseIds = amenIds; sentTime = timeDuration })
    }

    fun pullBadges() {
        val box = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.badge.BadgeSimpleData::class.java)
        // Resumes from the last page saved by an earlier pull, or page 1 on the first run.
        var page = AppPrefs.getIntPref("badge_page1",1)
        var downSize = 200
        // A full page of 200 items means there may be more pages, so the loop keeps going. A
        // shorter page, a missing body or a failed response ends it.
        while (downSize >= 200) {

            val response = executeOrNull(com.lzy.okgo.OkGo.get<ResponseBody>("https://api.sync.example/s/PullMedals").params("page",page).params("size",200))
            val body = response?.body
            if (body != null) {
                val apiResponse: AppApiResponse<AppListData<BadgeSyncDownData>>? = try { GsonUtils.fromJson2(body.string(),BadgeListType().type) } catch (e: Exception) { null }
                if (apiResponse != null && apiResponse.isSuccess() && apiResponse.data != null) {
                    val items = apiResponse.data!!.data
                    val ups = ArrayList<com.torvavel.holybiblelite.data.badge.BadgeSimpleData>()
                    if (items != null) {
                        for (it in items) {
                            // Badges are matched by badgeId. An existing row has its count and
                            // server id overwritten from the server and is marked as synced.
                            val existing = box.query().equal(com.torvavel.holybiblelite.data.badge.BadgeSimpleData_.badgeId, (it.badgeId).toLong()).build().findFirst()
                            val entity = if (existing != null) {
                                existing.count = it.count
                                existing.serverId = it.serverId
                                existing.serverStatus = 2
                                existing
                            } else {
                                com.torvavel.holybiblelite.data.badge.BadgeSimpleData(it.badgeId, it.count, 2, it.serverId)
                            }
                            ups.add(entity)
                        }
                    }
                    // Each page is written in one batch put before the page number is saved.
                    box.put(ups)
                    // The saved page is the one just read, not the next one. For example, if page
                    // 3 returns 200 items and page 4 returns 57, the saved value is 4 and the next
                    // pull starts by reading page 4 again.
                    AppPrefs.setIntPref("badge_page1",page)
                    page++
                    downSize = apiResponse.data!!.data.size

                }else{
                    // A failed or unparsable response stops the loop and leaves the saved page as
                    // it was.
                    downSize = 0
                }
            } else {
                downSize = 0
            }
        }
    }

    fun pullNotes() {
        val box = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.bible.BibleNoteData::class.java)
        val verseBox = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.bible.BibleNoteVerseData::class.java)
        // Same resume and paging rules as pullBadges, using the "note_page" preference.
        var page = AppPrefs.getIntPref("note_page",1)
        var downSize = 200
        while (downSize >= 200) {
            val response = executeOrNull(com.lzy.okgo.OkGo.get<ResponseBody>("https://api.sync.example/s/PullNotes").params("page",page).params("size",200))
            val body = response?.body
            if (body != null) {
                val jsonBody = body.string()
                val apiResponse: AppApiResponse<AppListData<SyncDownNote>>? = try {
                    GsonUtils.fromJson2(jsonBody,NoteListType().type)
                } catch (e: Exception) {
                    null
                }
                // break leaves the saved page as it was, so the same page is tried again on the
                // next pull.
                if (apiResponse == null || !apiResponse.isSuccess() || apiResponse.data == null) {
                    break
                }
                val items:List<SyncDownNote>? = apiResponse.data!!.data
                if (items != null) {
                    for (item in items) {
                        // Notes are matched by server id. A note not yet confirmed locally has no
                        // server id to match, so it cannot be merged here.
                        var db = box.query().equal(com.torvavel.holybiblelite.data.bible.BibleNoteData_.serverId, item.serverId.toLong()).build().findFirst()
                        val verses:ArrayList<com.torvavel.holybiblelite.data.bible.BibleNoteVerseData> = arrayListOf()

                        // Only new notes get verses attached. Existing notes keep their local
                        // verse links, and only their text and time are updated.
                        if (db == null) {
                            db = com.torvavel.holybiblelite.data.bible.BibleNoteData()
                            // A new note without verse ids is not stored
                            val verseIds = item.verse_ids ?: continue
                            // The book name is looked up once and reused for the note's verses
                            var bookName = ""
                            for (vid in verseIds) {
                                var verseData = verseBox.get(vid)
                                // BibleRepository resolves each verse id to a section. An id that
                                // has no cached verse and no section is skipped, so a note can end
                                // up with fewer verses than the server sent.
                                val section = BibleRepository.getInstanceLazy().getSection(vid.toInt())
                                if (section != null && verseData == null){
                                    if(bookName.isEmpty()) {
                                        bookName = BibleRepository.getInstanceLazy().getBook(section.bookId).bookName
                                    }
                                    verseData = com.torvavel.holybiblelite.data.bible.BibleNoteVerseData(section.verseId.toLong(), section.bookId, bookName, section.chapterId, section.sectionId)
                                    verseBox.put(verseData)

                                }
                                if (verseData != null) verses.add(verseData)
                            }
                            db.verses.addAll(verses)
                        }
                        // Server values overwrite the local server id, time and text, and status 2
                        // keeps the note from being sent back as pending.
                        db.serverId = item.serverId
                        db.status = 2
                        db.timeInMillis = item.dt
                        db.note = item.note
                        box.put(db)
                    }
                }
                AppPrefs.setIntPref("note_page",page)
                page++
                downSize = apiResponse.data!!.data.size
            } else {
                downSize = 0
            }
        }
    }

    fun pullHighlights() {
        val box = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.bible.BibleHighLightData::class.java)
        // Same paging as pullBadges, resuming from the "highlight_page" preference.
        var page = AppPrefs.getIntPref("highlight_page",1)
        var downSize = 200
        while (downSize >= 200) {
            val response = executeOrNull(com.lzy.okgo.OkGo.get<ResponseBody>("https://api.sync.example/s/PullHighlights").params("page",page).params("size",200))
            val body = response?.body
            if (body != null) {
                val apiResponse: AppApiResponse<AppListData<SyncDownHighlight>>? = try { GsonUtils.fromJson2(body.string(),HighlightListType().type) } catch (e: Exception) { null }
                if (apiResponse == null || !apiResponse.isSuccess() || apiResponse.data == null) {
                    break
                }
                val items = apiResponse.data!!.data
                if (items != null) {
                    for (item in items) {
                        // Highlights are matched by verseId, so each verse keeps at most the one
                        // highlight found first, and the server's colour and time overwrite it.
                        var db = box.query().equal(com.torvavel.holybiblelite.data.bible.BibleHighLightData_.verseId, item.verseId).build().findFirst()
                        if (db == null) {
                            db = com.torvavel.holybiblelite.data.bible.BibleHighLightData(item.verseId.toInt(),item.dt,item.colorType,serverId = item.serverId)
                        }
                        db.serverId = item.serverId
                        db.status = 2
                        db.timeInMillis = item.dt
                        db.colorType = item.colorType
                        box.put(db)
                    }
                }
                // box.all loads every highlight just to log the count, on every page.
                XLog.d("initSectionData down success:"+box.all.size)
                AppPrefs.setIntPref("highlight_page",page)

                page++
                downSize = apiResponse.data!!.data.size
            } else {
                downSize = 0
            }
        }
    }

    fun pullQuizzes() {
        val box = BoxStoreHolder.getBoxStore().boxFor(com.torvavel.holybiblelite.data.quiz.QuizPuzzle::class.java)
        // Same paging as the other pulls, resuming from the "quiz_page" preference.
        var page = AppPrefs.getIntPref("quiz_page",1)
        var downSize = 200
        while (downSize >= 200) {
            val response = executeOrNull(com.lzy.okgo.OkGo.get<ResponseBody>("https://api.sync.example/s/PullQuizzes").params("page",page).params("size",200))
            val body = response?.body
            if (body != null) {
                val apiResponse: AppApiResponse<AppListData<QuizSyncDownData>>? = try { GsonUtils.fromJson2(body.string(),QuizListType().type) } catch (e: Exception) { null }
                if (apiResponse == null || !apiResponse.isSuccess() || apiResponse.data == null) {
                    break
                }
                val items = apiResponse.data!!.data
                if (items != null) {
                    for (item in items) {
                        // Puzzles are matched by verseId. A local puzzle for the same verse takes
                        // the server's id and finish time.
                        var db = box.query().equal(com.torvavel.holybiblelite.data.quiz.QuizPuzzle_.verseId, item.verseId.toLong()).build().findFirst()
                        if (db == null) {
                            // The finish time fills a Calendar in the device's default zone, and
                            // the week-based year and week number for a new puzzle come from it.
                            val instance = Calendar.getInstance()
                            instance.timeInMillis = item.finishTimeInMillis
                            db = com.torvavel.holybiblelite.data.quiz.QuizPuzzle(
                                item.verseId,
                                0L,
                                QuizHelper.weekYear(instance),
                                instance.get(Calendar.WEEK_OF_YEAR),
                                item.borderIndex,
                                item.themeIndex
                            )
                        }
                        // The server's item id becomes the local serverId. state 1 and
                        // serverStatus 2 mark the puzzle as finished and already synced, so
                        // syncQuizzes will not send it back.
                        db.serverId = item.id
                        db.state = 1
                        db.serverStatus = 2
                        db.finishTimeInMillis = item.finishTimeInMillis
                        // Keeps a day string in yyyy-MM-dd form next to the raw finish time.
                        db.finishDayStr = DateUtils.getStringTimestamp(item.finishTimeInMillis.toString(),"yyyy-MM-dd")
                        box.put(db)
                    }
                }

                AppPrefs.setIntPref("quiz_page",page)
                page++
                downSize = apiResponse.data!!.data.size
            } else {
                downSize = 0
            }
        }
    }

    fun syncVerses(pull: Boolean) {

    }

    /**
     * Subclasses of Gson's TypeToken hold the full generic type, so fromJson2 can build the nested
     * response objects for each paged pull.
     */
    class BadgeListType : TypeToken<AppApiResponse<AppListData<BadgeSyncDownData>>>()
    class NoteListType : TypeToken<AppApiResponse<AppListData<SyncDownNote>>>()
    class HighlightListType : TypeToken<AppApiResponse<AppListData<SyncDownHighlight>>>()
    class QuizListType : TypeToken<AppApiResponse<AppListData<QuizSyncDownData>>>()

    /**
     * Both overrides only call the base class, so a level upload changes no local state whether it
     * succeeds or fails.
     */
    class QuizLevelCallback : com.torvavel.holybiblelite.base.callback.JsonCallback2<AppApiResponse<Any>>() {
        override fun onError(response: com.lzy.okgo.model.Response<AppApiResponse<Any>>) {
            super.onError(response)
        }
        override fun onData(response: AppApiResponse<Any>) {
            super.onData(response)
        }
    }

    /**
     * Applies the totals from syncProfile. The box and pull flag come from the constructor, and
     * the sent ids and time are set before the request runs.
     */
    class SyncCountCallback(private val box: io.objectbox.Box<com.torvavel.holybiblelite.data.verse.VerseData>, private val pull: Boolean) : com.torvavel.holybiblelite.base.callback.JsonCallback2<AppApiResponse<com.torvavel.holybiblelite.data.SyncCountData>>() {
        /**
         * Empty by default, so a callback built without these fields marks no verses and subtracts
         * no time.
         */
        var sentVerseIds: LongArray = LongArray(0)
        var sentTime = 0L
        /**
         * Runs on a background thread from onData. It reads response.data with !!, which relies on
         * onData having checked it for null.
         */
        private fun applySyncCount(box: io.objectbox.Box<com.torvavel.holybiblelite.data.verse.VerseData>, response: AppApiResponse<com.torvavel.holybiblelite.data.SyncCountData>, pull: Boolean) {
            // Only the verses counted in the request are set to amenState 2.
            val data = sentVerseIds.toList().mapNotNull { box.get(it) }
            for (v in data) {
                v.amenState = 2
            }
            box.put(data)
            val userManager = UserManager.getInstance()
            // The server's totals replace the local prayer counts; they are not added to them.
            userManager.setPrayCount(response.data!!.totalAmen)
            userManager.setPrayDayCount(response.data!!.totalDays)
            // The time sent is taken off the unsynced time and the server totals replace the local
            // ones, so time already sent is not counted twice.
            AppPrefs.setLongPref("app_use_time_unsync", maxOf(0L, AppPrefs.getLongPref("app_use_time_unsync") - sentTime))
            AppPrefs.setLongPref("app_use_time",response.data!!.totalDuration.toLong())

            val localLevel = AppPrefs.getIntPref("quiz_level",0)
            // The higher level wins. For example, local 4 and server 6 saves 6, while local 6 and
            // server 4 (or equal levels) uploads the local level, but only when pull is set.
            if (localLevel < response.data!!.quizLevel){
                AppPrefs.setIntPref("quiz_level",response.data!!.quizLevel)
            } else {
                if(pull){
                    uploadQuizLevel()
                }
            }

            // An empty string is posted as a signal only, telling listeners to reread the prayer
            // counts.
            LiveEventBus.get<String>("sync_pray_count").post("")

        }

        override fun onError(response: com.lzy.okgo.model.Response<AppApiResponse<com.torvavel.holybiblelite.data.SyncCountData>>) {
            super.onError(response)
        }

        override fun onData(response: AppApiResponse<com.torvavel.holybiblelite.data.SyncCountData>) {
            super.onData(response)
            // A failed or empty response applies nothing, so the verses stay at amenState 0 and
            // are counted again on the next syncProfile.
            if (response.isSuccess() && response.data != null) {
                AppExecutors.getInstance().runInBackground { applySyncCount(box, response, pull) }
            }
        }
    }

    /**
     * All four tokens describe the same generic type, one per push method's response.
     */
    class BadgeResultListType : TypeToken<AppApiResponse<List<SyncUpResult>>>()
    class NoteResultListType : TypeToken<AppApiResponse<List<SyncUpResult>>>()
    class HighlightResultListType : TypeToken<AppApiResponse<List<SyncUpResult>>>()
    class QuizResultListType : TypeToken<AppApiResponse<List<SyncUpResult>>>()

}
