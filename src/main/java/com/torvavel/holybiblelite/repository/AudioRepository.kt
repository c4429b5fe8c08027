/*
 * Keeps a chapter-audio catalogue and a per-book list of playable songs. The catalogue lives in
 * UserManager and is seeded from the bundled audio/audio.json asset: syncLocalAudioData replaces
 * it when the asset is newer, and loadAudioData returns the stored copy or falls back to the
 * asset. getBookSongs reads a book's songs from the box store. On the first request for a book it
 * builds the songs from the catalogue, marks the ones whose download has finished, and stores
 * them.
 */
package com.torvavel.holybiblelite.repository

import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.BibleAudioListData
import com.torvavel.holybiblelite.music.model.Song
import com.torvavel.holybiblelite.music.model.SongEntityInfo
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.google.gson.Gson
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.garmevik.maser.lib.BibleRepository

object AudioRepository {
    /**
     * Replaces the stored catalogue with the bundled one only when the asset's version is strictly
     * higher. With nothing stored, the old version counts as 0, so an asset with version 1 gets
     * stored.
     */
    fun syncLocalAudioData() {
        //old assets data
        val data = UserManager.getInstance().getAudioListData()
        val old_version = data?.version?:0
        val audioJson = AndroidUtils.readAssetText(
            BibleApp.instance, "audio/audio.json")
        val res = Gson().fromJson(audioJson, BibleAudioListData::class.java)
        if (res.version > old_version){
            UserManager.getInstance().setAudioListData(res)
        }
    }

        /**
         * Returns the book's songs from the box store, ordered by chapter. Only when none are
         * stored does it build them from the catalogue and persist them, so later calls read the
         * stored rows and ignore any later catalogue changes.
         */
        fun getBookSongs(book_id: Int): List<Song> {
            val songBox = BoxStoreHolder.getBoxStore().boxFor(Song::class.java)
            var  list: MutableList<Song> = ArrayList();
            //get book
            val book = BibleRepository.getInstance().getBook(book_id)
            list = songBox.query().equal(
                SongEntityInfo.bookIdProperty, book_id.toLong()).order(SongEntityInfo.chapterIdProperty).build().find()
            if (list.isEmpty()) {
                list = ArrayList()
                val bookData = AudioRepository.loadAudioData()
                bookData?.let {
                    // Catalogue books are zero-based while bookId counts from 1, so bookId 1 reads
                    // index 0. Missing data or an empty chapter list returns an empty list and
                    // stores nothing, so the next call tries again.
                    val chapters = it.data?.get(book.bookId - 1)?.chapters ?: return@let
                    if (chapters.isEmpty()) return@let
                    val downloader = OkDownload.getInstance()
                    for (j in chapters.indices) {
                        val audio = chapters[j]
                        val url = audio.url
                        val songEntity = Song()
                        songEntity.bookId = book_id
                        // For example, chapter index j = 2 becomes chapterId 3, with a title of "3
                        // " followed by the book name.
                        songEntity.chapterId = j + 1
                        songEntity.displayName = (j + 1).toString() + " " + book.bookName
                        songEntity.url = url
                        songEntity.title = (j + 1).toString() + " " + book.bookName
                        songEntity.size = audio.size.toInt()
                        // Only a finished download task marks the song offline and sets its file
                        // path. When no task exists for the URL, isOffline keeps Song's default
                        // value.
                        val existTask = downloader.getTask(url)
                        if (existTask != null) {
                            val progress = existTask.progress
                            if (progress != null && progress.status == Progress.FINISH) {
                                songEntity.setPath(progress.filePath)
                                songEntity.isOffline = true
                            } else {
                                songEntity.isOffline = false
                            }
                        }
                        list.add(songEntity)
                    }
                    songBox.put(list)
                }
            }
            return list
        }

        fun loadAudioData(): BibleAudioListData? {
            return try {
                var data = UserManager.getInstance().getAudioListData()
                // Falls back to the bundled asset and stores the parsed result, so later calls
                // skip reading the asset. Any exception yields null, which getBookSongs treats as
                // having no audio.
                if (data == null) {
                    val audioJson = AndroidUtils.readAssetText(BibleApp.instance, "audio/audio.json")
                    data = Gson().fromJson(audioJson, BibleAudioListData::class.java)
                    UserManager.getInstance().setAudioListData(data)
                }
                data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

}
