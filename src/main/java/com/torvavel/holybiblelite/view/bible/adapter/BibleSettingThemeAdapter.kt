/*
 * Draws one theme swatch per row: the background takes the theme colour and isDark picks light or
 * dark line and check icons. Only the row whose position equals mSelectIndex shows the checked
 * icon. mSelectIndex starts from the stored theme index.
 */
package com.torvavel.holybiblelite.view.bible.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.repository.BibleSettings
import com.flyco.roundview.RoundLinearLayout

class BibleSettingThemeAdapter : BaseQuickAdapter<BibleSettings.ThemeType, BaseViewHolder>(R.layout.bible_theme_item_view) {
    private var mSelectIndex = BibleSettings.instance.getThemeIndex()

    fun getMSelectIndex() = mSelectIndex

    /**
     * All rows redraw so the previous check mark is cleared.
     */
    fun setMSelectIndex(mSelectIndex: Int) {
        this.mSelectIndex = mSelectIndex
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: BibleSettings.ThemeType) {
        val llContent = holder.getView<RoundLinearLayout>(R.id.llContent)
        llContent.delegate.setBackgroundColor(item.themeColor)
        holder.setImageResource(R.id.ivLines, if (item.isDark) R.mipmap.ic_theme_font_white else R.mipmap.ic_theme_font_dark)
        holder.setImageResource(R.id.ivCheck, if (holder.adapterPosition == mSelectIndex) R.mipmap.ic_checked else if (item.isDark) R.mipmap.ic_check_2 else R.mipmap.ic_check_1)
    }
}
