package com.torvavel.holybiblelite.view.bible.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torvavel.holybiblelite.view.bible.fragment.BibleChildFragment
import com.torvavel.holybiblelite.view.main.bible.BibleAction
import com.garmevik.maser.lib.Chapter

/**
 * The reader's pages, one BibleChildFragment per chapter. Whole books are set or added at either
 * end; the page ids come from book and chapter, so a page keeps its fragment when books are added.
 */
class BiblePagerAdapter(private val fragment: Fragment, private val bibleAction: BibleAction) :
    FragmentStateAdapter(fragment) {

    private val chapters = mutableListOf<Chapter>()
    private val fragments = HashMap<Long, BibleChildFragment>()
    private var viewPager: ViewPager2? = null

    /** The chapter that opens at a verse, and whether that verse flashes. */
    private var targetChapter: Chapter? = null
    private var targetSectionId = 0
    private var targetAnimate = false

    val currentFragment: BibleChildFragment?
        get() {
            val pager = viewPager ?: return null
            if (pager.currentItem !in chapters.indices) return null
            return fragments[getItemId(pager.currentItem)]
        }

    fun attach(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.adapter = this
    }

    /**
     * Replaces the pages with these chapters and shows [chapter] at [sectionId]. A page that is
     * already there only scrolls to the verse.
     */
    fun setData(list: List<Chapter>, chapter: Chapter, sectionId: Int, animate: Boolean) {
        targetChapter = chapter
        targetSectionId = sectionId
        targetAnimate = animate
        chapters.clear()
        chapters.addAll(list)
        notifyDataSetChanged()
        val position = chapters.indexOf(chapter).coerceAtLeast(0)
        viewPager?.setCurrentItem(position, false)
        fragments[itemIdOf(chapter)]?.let {
            it.sectionId = sectionId
            it.animate = animate
            it.jumpSection()
        }
    }

    /** Adds a book's chapters after the last page ([append]) or before the first one. */
    fun addData(list: List<Chapter>, append: Boolean) {
        val newChapters = list.filter { it !in chapters }
        if (newChapters.isEmpty()) return
        if (append) {
            val start = chapters.size
            chapters.addAll(newChapters)
            notifyItemRangeInserted(start, newChapters.size)
        } else {
            // The page on screen stays on screen: the current item moves by the added count.
            val current = viewPager?.currentItem ?: 0
            chapters.addAll(0, newChapters)
            notifyItemRangeInserted(0, newChapters.size)
            viewPager?.setCurrentItem(current + newChapters.size, false)
        }
    }

    fun nextPage() {
        val pager = viewPager ?: return
        if (pager.currentItem < itemCount - 1) pager.currentItem = pager.currentItem + 1
    }

    fun prePage() {
        val pager = viewPager ?: return
        if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
    }

    /**
     * Restyles every page made so far. With [reload] (after a sync) the pages only read their
     * verses again, highlights and notes included.
     */
    fun updateAllFragmentStyle(reload: Boolean = false) {
        fragments.values.filter { it.isAdded }.forEach {
            if (reload) it.uploadSectionList() else it.onStyleChange()
        }
    }

    override fun createFragment(position: Int): Fragment {
        val chapter = chapters[position]
        val isTarget = chapter == targetChapter
        val child = BibleChildFragment()
        child.arguments = Bundle().apply {
            putParcelable(BibleChildFragment.ARGUMENT_CLASS_CHAPTER, chapter)
            putInt(BibleChildFragment.ARGUMENT_INT_SECTION_ID, if (isTarget) targetSectionId else 0)
            putBoolean(BibleChildFragment.ARGUMENT_BOOLEAN_ANIMTE, isTarget && targetAnimate)
        }
        child.mBibleAction = bibleAction
        fragments[itemIdOf(chapter)] = child
        if (isTarget) targetChapter = null
        return child
    }

    override fun getItemCount(): Int = chapters.size

    override fun getItemId(position: Int): Long = itemIdOf(chapters[position])

    override fun containsItem(itemId: Long): Boolean = chapters.any { itemIdOf(it) == itemId }

    private fun itemIdOf(chapter: Chapter): Long = chapter.bookId * 1000L + chapter.chapterId
}
