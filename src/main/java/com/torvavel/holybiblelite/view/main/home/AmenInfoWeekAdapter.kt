/*
 * Binds one day of the prayer week per row. The day's letter is tinted by whether the date lies
 * after today. A done icon replaces the letter when that day's clock has at least one prayer.
 */
package com.torvavel.holybiblelite.view.main.home

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.model.bean.book.WeekAmenClockEntity

class AmenInfoWeekAdapter(layoutResId: Int = R.layout.amen_info_weekda_item_view) : BaseQuickAdapter<WeekAmenClockEntity, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WeekAmenClockEntity) {
        val amenClock = item.dateBean.amenClock
        holder.setText(R.id.tvWeek, item.letter)
        // The first color is for dates after today, the second for today and earlier.
        holder.setTextColor(
            R.id.tvWeek, if (item.dateBean.isAfterToday) Color.parseColor("#BDBDBD")
            else Color.parseColor("#333333")
        )
        // A missing clock counts like zero prayers, so the letter shows and the icon hides.
        if (amenClock == null || amenClock.prayCount == 0) {
            holder.setVisible(R.id.iv_pray_done, false)
            holder.setVisible(R.id.tvWeek, true)
        } else if (amenClock.prayCount > 0) {
            holder.setVisible(R.id.iv_pray_done, true)
            holder.setVisible(R.id.tvWeek, false)
        }
    }
}
