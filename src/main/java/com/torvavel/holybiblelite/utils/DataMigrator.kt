/*
 * Copies notes and highlights from the legacy database into the Box store and then asks the server
 * to sync them. startMigration hands migrateAll to a background thread, and migrateAll runs
 * migrateNotes and then migrateHighlights. Each kind of data has two preference flags: one is set
 * after the local copy and one after the sync call. A user who was logged out during the copy
 * therefore gets only the deferred sync on a later run after login. Every legacy verse reference
 * is resolved through BibleRepository before it is stored.
 */
package com.torvavel.holybiblelite.utils

import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.bible.BibleHighLightData
import com.torvavel.holybiblelite.data.bible.BibleNoteData
import com.torvavel.holybiblelite.data.bible.BibleNoteVerseData
import com.torvavel.holybiblelite.model.db.DbHelper
import com.torvavel.holybiblelite.model.db.DbHelperImpl
import com.torvavel.holybiblelite.utils.gson.GsonUtils
import com.elvishew.xlog.XLog
import com.garmevik.maser.lib.BibleRepository
import java.text.SimpleDateFormat
import kotlin.random.Random

object DataMigrator {

    /**
     * Reads the unsynced legacy note and highlight lists that both migrations consume.
     */
    private val legacyDbHelper: DbHelper = DbHelperImpl()
    /**
     * Legacy updateTime strings carry only day, month and year, so every parsed value falls at
     * local midnight of that day.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy")

    /**
     * Notes run before highlights, each in its own try. An exception, such as a non-numeric id, leaves the
     * current step's done flag unset, so that step reruns on the next startMigration.
     */
    private fun migrateAll() {
        try {
            migrateNotes()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            migrateHighlights()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun migrateNotes() {
        if (!AppPrefs.getBooleanPref("migrate_old_note_data", false)) {
            // 加载 BibleNoteData 表
            val localDb = BoxStoreHolder.getBoxStore().boxFor(BibleNoteData::class.java)
            val localVerseDb = BoxStoreHolder.getBoxStore().boxFor(BibleNoteVerseData::class.java)

            // Read outside the transaction, so a large legacy list is held fully in memory before
            // any writes begin.
            val unSyncNote = legacyDbHelper.getUnSyncNoteList()
            XLog.d("migrateAllBookNote>>>> ${GsonUtils.toJson2(unSyncNote)}")

            // 遍历 Note 列表，逐条处理
            BoxStoreHolder.getBoxStore().runInTx { unSyncNote.forEach { bean ->
                // 更新时间转换成毫秒时间戳
                val updateTime = dateFormat.parse(bean.updateTime).time + Random.nextLong(1L, 43200000L)

                // 拆分 sectionId 列表
                val sectionRef = bean.section_id.split(",")

                // 构建本地对象
                val localNote = BibleNoteData().apply {
                    note = bean.notes
                    // updateTime is the parsed midnight plus a random offset of 1 to 43,199,999
                    // ms, which is under 12 hours, so notes from the same legacy day usually get
                    // different timestamps.
                    timeInMillis = updateTime
                    isPublic = false
                    // toLong throws on a non-numeric service_id, which ends the forEach for every
                    // note still left in the list.
                    serverId = bean.service_id.toLong()
                    status = 1
                }

                // 遍历 sectionRef，逐个处理，检查是否存在，存在就直接关联，不存在就添加
                val sections = ArrayList<BibleNoteVerseData>()
                XLog.d("migrateAllBookNote>>>>sectionIds: $sectionRef")

                // split always returns at least one element, so this always holds and every note
                // is put: "3,4" gives ["3","4"], and "" gives [""], which the inner check skips,
                // so the note is saved with no verses.
                if (sectionRef.isNotEmpty()) {
                    // Legacy chapter and verse ids are one below the repository's numbering, so
                    // section "3" with chapter_id "0" looks up chapter 1, verse 4; toInt throws on
                    // non-numeric parts, and a null lookup silently drops that verse.
                    sectionRef.forEach { sectionId ->

                        // 仅处理非空 sectionId
                        if (sectionId.isNotEmpty().run { sectionId.length > 0}) {
                            // 查找原始数据
                            val verse = BibleRepository.getInstanceLazy().getSectionByReference(
                                bean.bookName,
                                bean.chapter_id.toInt().plus(1),
                                sectionId.toInt().plus(1),
                            )
                            // Verse rows are looked up by the repository's verseId, so notes that
                            // cite the same verse share one BibleNoteVerseData row instead of each
                            // creating its own.
                            verse?.let { v ->
                                var verseData = localVerseDb.get(v.verseId.toLong())
                                if (verseData == null) {
                                    verseData = BibleNoteVerseData(
                                        v.verseId.toLong(),
                                        v.bookId,
                                        bean.bookName,
                                        v.chapterId,
                                        v.sectionId
                                    )
                                    // Written inside the same transaction, so a later note in this
                                    // batch that cites the same verse finds this row through get.
                                    localVerseDb.put(verseData)
                                }
                                sections.add(verseData)
                            }
                        }
                    }

                    // 关联
                    localNote.verses.addAll(sections)

                    // 保存到本地数据库
                    localDb.put(localNote)
                }
            }
            }
            // Reached only when runInTx returns normally; if it throws, the flag stays unset and
            // the next run reads the legacy list again.
            AppPrefs.setBooleanPref("migrate_old_note_data", true)

            // 若已登录，同步到服务器
            if (UserManager.getInstance().isLoggedIn()) {
                // The sync flag is set right after this call without checking any result from it.
                SyncManager.syncNotes(false)
                AppPrefs.setBooleanPref("migrate_old_note_data_sync", true)
            }
        } else if (!AppPrefs.getBooleanPref("migrate_old_note_data_sync", false) && UserManager.getInstance().isLoggedIn()) {
            // The copy finished on an earlier run while logged out, so only the deferred sync runs
            // here.
            SyncManager.syncNotes(false)
            AppPrefs.setBooleanPref("migrate_old_note_data_sync", true)
        }
    }

    /**
     * Follows the same flag scheme as migrateNotes, but writes one BibleHighLightData per resolved
     * verse, so a legacy highlight over "3,4" becomes two local rows with the same updateTime,
     * serverId and color.
     */
    fun migrateHighlights() {
        if (!AppPrefs.getBooleanPref("migrate_old_highlight_data", false)) {
            // 加载 BibleHighLightData 表
            val localDb = BoxStoreHolder.getBoxStore().boxFor(BibleHighLightData::class.java)

            val unSyncHighLight = legacyDbHelper.getUnSyncHighLight()
            XLog.d("migrateAllHighLight>>>> ${GsonUtils.toJson2(unSyncHighLight)}")

            // 遍历 HighLight 列表，逐条处理
            BoxStoreHolder.getBoxStore().runInTx { unSyncHighLight.forEach { bean ->
                // 更新时间转换成毫秒时间戳
                val updateTime = dateFormat.parse(bean.updateTime).time + Random.nextLong(1L, 43200000L)

                // 拆分 sectionId 列表
                val sectionRef = bean.section_id.split(",")

                XLog.d("migrateAllHighLight>>>>sectionIds: $sectionRef")

                if (sectionRef.isNotEmpty()) {
                    sectionRef.forEach { sectionId ->
                        // 仅处理非空 sectionId
                        if (sectionId.isNotEmpty().run { sectionId.length > 0}) {

                            // 查找原始数据
                            val verse = BibleRepository.getInstanceLazy().getSectionByReference(
                                bean.bookName,
                                bean.chapter_id.toInt().plus(1),
                                sectionId.toInt().plus(1),
                            )

                            verse?.let {
                                // A highlight stores the verse id itself rather than a relation to
                                // a verse row; colorType must parse as an Int, or the rest of the
                                // batch is abandoned.
                                val highlightData = BibleHighLightData(
                                    it.verseId,
                                    updateTime,
                                    bean.colorType.toInt()
                                )
                                // Every row split from one legacy highlight gets this same
                                // serverId.
                                highlightData.serverId = bean.service_id.toLong()
                                highlightData.status = 1

                                localDb.put(highlightData)
                            }

                        }
                    }
                }
            }
            }
            AppPrefs.setBooleanPref("migrate_old_highlight_data", true)

            // 若已登录，同步到服务器
            if (UserManager.getInstance().isLoggedIn()) {
                SyncManager.syncHighlights(false)
                AppPrefs.setBooleanPref("migrate_old_highlight_data_sync", true)
            }
        } else if (!AppPrefs.getBooleanPref("migrate_old_highlight_data_sync", false) && UserManager.getInstance().isLoggedIn()) {
            SyncManager.syncHighlights(false)
            AppPrefs.setBooleanPref("migrate_old_highlight_data_sync", true)
        }
    }

    /**
     * Returns at once, so the local tables may still be empty when a caller continues.
     */
    fun startMigration() {
        AppExecutors.getInstance().runInBackground {
            migrateAll()
        }
    }
}
