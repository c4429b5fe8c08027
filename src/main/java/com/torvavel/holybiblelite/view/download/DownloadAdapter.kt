/*
 * Shows a two-level tree of books and chapters through two node providers. getItemType picks the
 * provider by whether a row is a DownloadData. Check state lives on the data objects themselves.
 * Tapping a book row expands or collapses it, its check icon sets all its chapters, and tapping a
 * chapter toggles it and recomputes its book. Every check change redraws all rows and then calls
 * the fileSelect listener.
 */
package com.torvavel.holybiblelite.view.download

import android.text.format.Formatter
import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.DownloadData

/**
 * Books (DownloadData) with their chapters (DownloadChild). A book's check mark checks all its
 * chapters; a book counts as checked when all its chapters are. Every change is reported to
 * the listener set with [setFileSelect].
 */
class DownloadAdapter : BaseNodeAdapter() {
    private var fileSelect: (() -> Unit)? = null

    init {
        addNodeProvider(BookProvider())
        addNodeProvider(ChapterProvider())
    }

    fun setFileSelect(listener: () -> Unit) {
        fileSelect = listener
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is DownloadData) TYPE_BOOK else TYPE_CHAPTER

    /**
     * Zero or negative lengths show no text instead of a "0 B" size.
     */
    private fun sizeText(length: Long) = if (length > 0) Formatter.formatFileSize(context, length) else ""

    private fun checkIcon(checked: Boolean) = if (checked) R.mipmap.ic_checked else R.mipmap.ic_check_1

    private fun onSelectChanged() {
        // A full redraw is used because one tap can change a book row and every one of its chapter
        // rows.
        notifyDataSetChanged()
        fileSelect?.invoke()
    }

    inner class BookProvider : BaseNodeProvider() {
        override val itemViewType = TYPE_BOOK
        override val layoutId = R.layout.bible_download_group_item_view

        init {
            // Only the check icon is a child click; a tap elsewhere on the book row expands or
            // collapses it.
            addChildClickViewIds(R.id.ivCheck)
        }

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val book = item as DownloadData
            helper.setText(R.id.tvName, book.bookName)
            helper.setText(R.id.tvSize, sizeText(book.length))
            helper.setImageResource(R.id.ivCheck, checkIcon(book.isDisplayCheck))
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            expandOrCollapse(position)
        }

        override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            val book = data as DownloadData
            // The book's new state goes to every chapter. A partly checked book is unchecked, so
            // the first tap checks all its chapters and the second unchecks them all.
            book.setDisplayCheck(!book.isDisplayCheck)
            book.list?.forEach { (it as? DownloadData.DownloadChild)?.setDisplayCheck(book.isDisplayCheck) }
            onSelectChanged()
        }
    }

    inner class ChapterProvider : BaseNodeProvider() {
        override val itemViewType = TYPE_CHAPTER
        override val layoutId = R.layout.bible_download_child_item_view

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val chapter = item as DownloadData.DownloadChild
            helper.setText(R.id.tvName, chapter.chapterName)
            // Size is shown only for finished chapters.
            helper.setText(R.id.tvSize, if (chapter.isFinish) sizeText(chapter.length) else "")
            helper.setImageResource(R.id.ivCheck, checkIcon(chapter.isDisplayCheck))
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            val chapter = data as DownloadData.DownloadChild
            chapter.setDisplayCheck(!chapter.isDisplayCheck)
            // A negative index means no parent row was found, and then only the chapter changes.
            val parent = findParentNode(position)
            if (parent >= 0) {
                val book = getItem(parent) as DownloadData
                // The book is checked only when all its chapters are: unchecking one of five
                // unchecks the book, and checking the last unchecked one checks it.
                book.setDisplayCheck(book.list.all { (it as DownloadData.DownloadChild).isDisplayCheck })
            }
            onSelectChanged()
        }
    }

    companion object {
        /**
         * These row types are returned by getItemType and declared by the matching providers.
         */
        const val TYPE_BOOK = 0
        const val TYPE_CHAPTER = 1
    }
}
