/*
 * Binds plan entries to item_plan, showing the "plan_<id>" image, the name, the completion count
 * with a trailing plus and the duration badge styled by applyDurationStyle.
 */
package com.torvavel.holybiblelite.view.main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.utils.AndroidUtils

class PlanAdapter : BaseQuickAdapter<PlanEntity, BaseViewHolder>(R.layout.item_plan) {
    override fun convert(holder: BaseViewHolder, item: PlanEntity) {
        holder.setImageResource(
            R.id.iv_plan,
            AndroidUtils.getDrawableId(context, "plan_${item.id}")
        )
        holder.setText(R.id.tv_plan, item.name)
        // A completion of 1000 shows as "1000+".
        holder.setText(R.id.tv_plan_completed_count, "${item.completion}+")
        // This view id is the same one MyPlanAdapter uses, so both layouts share the badge
        // styling.
        val durationView: TextView = holder.getView(R.id.tv_my_plan_duration)
        durationView.applyDurationStyle(item)
    }
}
