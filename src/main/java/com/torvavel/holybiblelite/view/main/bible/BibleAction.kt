package com.torvavel.holybiblelite.view.main.bible

import com.garmevik.maser.lib.Chapter

/**
 * What a reader page asks of the Bible tab. It is also the page's [BibleCallback]: scrolling down
 * enters full mode, "Read the Next Chapter" moves on, and a shown page reports its chapter.
 */
interface BibleAction : BibleCallback {
    fun onNextChapter()

    fun onFullMode(fullMode: Boolean)

    fun onChapterChanged(chapter: Chapter)

    override fun onLoadingChanged(loadingInProgress: Boolean) = onFullMode(loadingInProgress)

    override fun onRefresh() = onNextChapter()

    override fun onChapterSelected(chapter: Chapter) = onChapterChanged(chapter)
}
