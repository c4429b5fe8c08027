/*
 * Shows each found verse with its reference and colors every case-insensitive match of the key
 * word in the verse text. The key word is stored by setKeyWord and read each time a row is bound,
 * so it must be set before rows are bound to take effect.
 */
package com.torvavel.holybiblelite.view.bible.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.repository.VerseRepository
import com.garmevik.maser.lib.Verse

/**
 * Found verses with their reference; every occurrence of the key word is shown in color.
 */
class BibleSearchResultAdapter :
    BaseQuickAdapter<Verse, BaseViewHolder>(R.layout.bible_search_result_item_view) {

    private var keyWord = ""

    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    override fun convert(holder: BaseViewHolder, item: Verse) {
        holder.setText(R.id.tvFrom, VerseRepository.formatVerseRange(item.bookName, item.chapterId, item.preSectionId, item.postSectionId))
        val text = SpannableString(VerseRepository.toSpanned(item.htmlVerse))
        // An empty key word leaves the text uncolored.
        if (keyWord.isNotEmpty()) {
            // Matching runs on the text produced by VerseRepository.toSpanned. Each search resumes
            // after the end of the last match, so matches never overlap: key "aa" in "aaaa" colors
            // 0–2 and 2–4.
            var start = text.indexOf(keyWord, ignoreCase = true)
            while (start >= 0) {
                text.setSpan(ForegroundColorSpan(Color.parseColor("#5AA62E")), start, start + keyWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(keyWord, start + keyWord.length, ignoreCase = true)
            }
        }
        holder.setText(R.id.tvContent, text)
    }
}
