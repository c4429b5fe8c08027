package com.torvavel.holybiblelite.view.bible.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.bible.BibleSearchHistory

/**
 * Past search words; the close icon is a child click that removes one.
 */
class BibleSearchHistoryAdapter :
    BaseQuickAdapter<BibleSearchHistory, BaseViewHolder>(R.layout.bible_search_history_item_view) {

    init {
        addChildClickViewIds(R.id.ivClose)
    }

    override fun convert(holder: BaseViewHolder, item: BibleSearchHistory) {
        holder.setText(R.id.tvContent, item.content)
    }
}
