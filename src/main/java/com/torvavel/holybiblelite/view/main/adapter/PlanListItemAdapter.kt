/*
 * Binds the same row layout as PlanListAdapter, but its dividers link every neighbouring row
 * regardless of day.
 */
package com.torvavel.holybiblelite.view.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.model.PlanDayItemEntity

class PlanListItemAdapter :
    BaseQuickAdapter<PlanDayItemEntity, BaseViewHolder>(R.layout.page_plan_list_item) {
    override fun convert(holder: BaseViewHolder, item: PlanDayItemEntity) {
        holder.setText(R.id.tv_plan_item, item.name)
        if (item.isCompleted) {
            holder.setImageResource(R.id.iv_plan_item, R.drawable.ic_select)
        } else if (item.isLock) {
            holder.setImageResource(R.id.iv_plan_item, R.drawable.ic_suo)
        } else {
            holder.setImageResource(R.id.iv_plan_item, R.drawable.ic_color_white)
        }
        // With 3 rows, index 0 hides its top dividers, index 2 hides its bottom dividers, and
        // index 1 shows all four. A single row hides all of them.
        val index = getItemPosition(item)
        holder.setVisible(R.id.div_3, index > 0)
        holder.setVisible(R.id.div_4, index > 0)
        holder.setVisible(R.id.div_1, index < itemCount - 1)
        holder.setVisible(R.id.div_2, index < itemCount - 1)
    }
}
