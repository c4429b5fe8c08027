/*
 * Styles a plan's duration badge in one of three states, chosen from completedDayCount and
 * isCompleted. Both plan adapters call the extension, and PlanDurationStyler forwards to it.
 */
package com.torvavel.holybiblelite.view.main.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.model.PlanEntity

@SuppressLint("SetTextI18n")
fun TextView.applyDurationStyle(planEntity: PlanEntity) {
    when {
        // This case is checked first, so a plan with zero completed days shows its length even if
        // isCompleted is true.
        planEntity.completedDayCount == 0 -> {
            this.text = "${planEntity.duration} Days"
            this.setBackgroundResource(R.drawable.bg_plan_complete_default)
            this.setTextColor(Color.BLACK)
        }

        planEntity.isCompleted -> {
            this.text = "Completed"
            this.setBackgroundResource(R.drawable.bg_plan_completed)
            this.setTextColor(Color.WHITE)
        }

        else -> {
            // For example, 3 completed days of 7 shows "3 of 7 Days" in green on the in-progress
            // background.
            this.text = "${planEntity.completedDayCount} of ${planEntity.duration} Days"
            this.setBackgroundResource(R.drawable.bg_plan_completed_day)
            this.setTextColor(this.context.resources.getColor(R.color.green_3BCA8C))
        }
    }

}

/**
 * The same styling for callers that name it through this file: PlanDurationStyler.applyDurationStyle(view, plan).
 */
object PlanDurationStyler {
    /**
     * This only delegates, so any change to the extension applies here too.
     */
    fun applyDurationStyle(view: TextView, planEntity: PlanEntity) = view.applyDurationStyle(planEntity)
}
