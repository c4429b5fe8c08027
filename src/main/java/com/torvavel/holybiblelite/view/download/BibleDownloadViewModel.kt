/*
 * Builds the download list by matching the audio list from AudioRepository against OkDownload's
 * stored records by URL. The result has one DownloadData per book, holding one DownloadChild per
 * chapter. Building runs on the IO dispatcher, and the result is set on mDownloadListLiveData.
 * download starts one task per chapter, tagged with its URL. When a task finishes, its URL is
 * posted on "live_song" and the full list is rebuilt.
 */
package com.torvavel.holybiblelite.view.download

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.data.DownloadData
import com.torvavel.holybiblelite.repository.AudioRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Chapter audio downloads, grouped by book: all chapters of the audio list ([loadAllTask]) or the
 * finished ones ([loadFinishTask]). A finished or removed download is announced on "live_song"
 * with its URL, which the audio panel listens to.
 */
class BibleDownloadViewModel : BaseViewModel() {
    val mDownloadListLiveData = MutableLiveData<List<DownloadData>>()

    /** The finished downloads whose file is still there, for the screen [context]. */
    fun loadFinishTask(context: Context) = load(true)

    fun loadAllTask(context: Context) = load(false)

    private fun load(finishedOnly: Boolean) {
        viewModelScope.launch {
            // The repository and file reads run on the IO dispatcher. The assignment after
            // withContext runs back on viewModelScope's main dispatcher, so value is set directly.
            mDownloadListLiveData.value = withContext(Dispatchers.IO) { buildList(finishedOnly) }
        }
    }

    private fun buildList(finishedOnly: Boolean): List<DownloadData> {
        // Records are keyed by tag, which download sets to the chapter URL, so each chapter finds
        // its record by audio.url. With duplicate tags, associateBy keeps the last one.
        val records = DownloadManager.getInstance().getAll().associateBy { it.tag }
        // Without audio data the list is empty rather than null.
        val books = AudioRepository.loadAudioData()?.data ?: return emptyList()
        val result = ArrayList<DownloadData>()
        for (book in books) {
            val children = ArrayList<BaseNode>()
            book.chapters?.forEachIndexed { index, audio ->
                val progress = records[audio.url]
                // A chapter is finished only when its record says FINISH and the file still
                // exists. A deleted file makes the chapter downloadable again.
                val finished = progress != null && progress.status == Progress.FINISH && File(progress.filePath).exists()
                if (finishedOnly && !finished) return@forEachIndexed
                children.add(DownloadData.DownloadChild().apply {
                    // Chapter names come from list position: index 2 gives the book name followed
                    // by " 3".
                    chapterName = "${book.name} ${index + 1}"
                    downloadUrl = audio.url
                    isFinish = finished
                    // Finished implies progress is not null. Such chapters show the recorded total
                    // size; the others show the size from the audio list.
                    length = if (finished) progress!!.totalSize else audio.size
                })
            }
            // Books with no rows, for example no finished chapters in the finished-only list, are
            // left out.
            if (children.isEmpty()) continue
            result.add(DownloadData().apply {
                bookName = book.name
                list = children
                // A book is finished only when all its chapters are. Its length is their sum:
                // chapters of 2 MB and 3 MB give 5 MB.
                isFinish = children.all { (it as DownloadData.DownloadChild).isFinish }
                length = children.sumOf { (it as DownloadData.DownloadChild).length }
            })
        }
        return result
    }

    /** Starts the downloads of these chapters; the list is read again as each one finishes. */
    fun download(context: Context, chapters: List<DownloadData.DownloadChild>) {
        for (chapter in chapters) {
            // The URL serves as the task tag, which buildList uses for lookup. save stores the
            // task record so that DownloadManager lists it later.
            OkDownload.request(chapter.downloadUrl, OkGo.get<File>(chapter.downloadUrl))
                .save()
                .register(object : DownloadListener(chapter.downloadUrl) {
                    override fun onStart(progress: Progress) {}
                    override fun onProgress(progress: Progress) {}
                    override fun onError(progress: Progress) {}
                    override fun onRemove(progress: Progress) {}
                    override fun onFinish(file: File, progress: Progress) {
                        // Each finish rebuilds the full list with load(false), even when the
                        // finished-only list was on screen.
                        LiveEventBus.get<String>("live_song").post(progress.url)
                        load(false)
                    }
                })
                .start()
        }
    }
}
