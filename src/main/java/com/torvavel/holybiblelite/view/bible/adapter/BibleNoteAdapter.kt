package com.torvavel.holybiblelite.view.bible.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.bible.BibleNoteData
import com.torvavel.holybiblelite.repository.VerseRepository
import java.text.SimpleDateFormat

/**
 * Notes on verses: the note, the verses it is on and their reference. Like is offered only on
 * notes that are not the user's own ([myNote] false).
 */
class BibleNoteAdapter(private val myNote: Boolean) :
    BaseQuickAdapter<BibleNoteData, BaseViewHolder>(R.layout.bible_note_item_view) {

    init {
        addChildClickViewIds(R.id.llLike, R.id.llShare, R.id.ivMore)
    }

    override fun convert(holder: BaseViewHolder, item: BibleNoteData) {
        holder.setText(R.id.tvNoteContent, item.note)
        holder.setText(R.id.tvContent, VerseRepository.toSpanned(item.displayVerse))
        if (item.sectionIDs.isNotEmpty()) {
            holder.setText(
                R.id.tvFrom,
                VerseRepository.formatVerseRange(item.bookName, item.chapterId, item.sectionIDs.first(), item.sectionIDs.last())
            )
        }
        holder.setText(R.id.tvTime, SimpleDateFormat("dd-MM-yyyy").format(item.timeInMillis))
        holder.setGone(R.id.llLike, myNote)
    }
}
