/*
 * Binds each plan in the user's own list to item_my_plan. Each row shows an image looked up by the
 * name "plan_<id>", the plan name, a completion line and the shared duration badge. It also has
 * share and delete icons that hand the row's item to the constructor's lambdas.
 */
package com.torvavel.holybiblelite.view.main.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.utils.AndroidUtils

class MyPlanAdapter(
    private val share: (PlanEntity) -> Unit,
    private val delete: (PlanEntity) -> Unit
) : BaseQuickAdapter<PlanEntity, BaseViewHolder>(R.layout.item_my_plan) {
    override fun convert(holder: BaseViewHolder, item: PlanEntity) {
        holder.setImageResource(
            R.id.iv_my_plan,
            AndroidUtils.getDrawableId(context, "plan_${item.id}")
        )
        holder.setText(R.id.tv_my_plan_name, item.name)
        holder.setText(R.id.tv_my_plan_des, "Over ${item.completion} completions")
        val durationView = holder.getView<TextView>(R.id.tv_my_plan_duration)
        durationView.applyDurationStyle(item)
        // The listeners are set on every bind, so a recycled holder always acts on the item it
        // currently shows.
        holder.getView<View>(R.id.iv_share).setOnClickListener { share(item) }
        holder.getView<View>(R.id.iv_delete).setOnClickListener { delete(item) }
    }
}
