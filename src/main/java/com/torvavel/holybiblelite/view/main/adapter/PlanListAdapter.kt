/*
 * Binds a plan's day items to page_plan_list_item. The status icon prefers completed, then locked,
 * then open. Connector dividers appear only between neighbouring rows that share the same day.
 */
package com.torvavel.holybiblelite.view.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.model.PlanDayItemEntity

class PlanListAdapter : BaseQuickAdapter<PlanDayItemEntity, BaseViewHolder>(R.layout.page_plan_list_item) {
    override fun convert(holder: BaseViewHolder, item: PlanDayItemEntity) {
        holder.setText(R.id.tv_plan_item, item.name)
        if (item.isCompleted) {
            holder.setImageResource(R.id.iv_plan_item, R.drawable.ic_select)
        } else if (item.isLock) {
            holder.setImageResource(R.id.iv_plan_item, R.drawable.ic_suo)
        } else {
            holder.setImageResource(R.id.iv_plan_item, R.drawable.ic_color_white)
        }
        // For example, with days 1, 1, 2: row 0 hides its top dividers and shows its bottom ones.
        // Row 1 shows its top dividers and hides its bottom ones. Row 2 hides both.
        val itemPosition = getItemPosition(item)
        val firstGroup =
            itemPosition <= 0 || getItem(itemPosition - 1).day != item.day
        // Checking itemCount first keeps getItem from reading past the last row.
        val lastGroup =
            itemPosition >= itemCount - 1 || getItem(itemPosition + 1).day != item.day
        holder.setVisible(R.id.div_3, !firstGroup)
        holder.setVisible(R.id.div_4, !firstGroup)
        holder.setVisible(R.id.div_1, !lastGroup)
        holder.setVisible(R.id.div_2, !lastGroup)
    }
}
