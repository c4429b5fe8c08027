package com.torvavel.holybiblelite.view.main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R

/**
 * The paragraphs of a devotion, one row each, at the text size of the font size index: index 2 gives
 * 18sp and each step adds 2sp, as the devotion title does from 24sp.
 */
class DevotionAdapter @JvmOverloads constructor(private var fontIndex: Int = 2) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_devotion_content) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView: TextView = holder.getView(R.id.tv_content)
        textView.text = item
        textView.textSize = 18f + (fontIndex - 2) * 2f
    }

    fun setDevotionFontIndex(index: Int) {
        fontIndex = index
        notifyDataSetChanged()
    }
}
