/*
 * Binds each book progress entry to a row showing the book name and a progress view. The view is
 * fed two numbers: the book's total chapter count and its readingChapter.
 */
package com.torvavel.holybiblelite.view.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.model.bean.book.BookProgressEntity
import com.torvavel.holybiblelite.widget.progress.ReadingProgressView

class ReadingProgressAdapter :
    BaseQuickAdapter<BookProgressEntity, BaseViewHolder>(R.layout.activity_reading_progress_item) {
    override fun convert(holder: BaseViewHolder, item: BookProgressEntity) {
        holder.setText(R.id.tv_book_name, item.bookEntity.bookName)
        // For a book with 50 chapters and readingChapter 10, this passes (50, 10).
        holder.getView<ReadingProgressView>(R.id.reading_progress_view).updateProgress(
            item.bookEntity.chapterList.size,
            item.readingChapter
        )
    }
}
