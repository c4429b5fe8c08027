/*
 * Binds each BadgeData to a badge_item_view row, showing the badge image, its finish count and a
 * grayscale level chosen by whether the badge has been finished at least once.
 */
package com.torvavel.holybiblelite.view.dialog

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.badge.BadgeData
import com.torvavel.holybiblelite.utils.GrayscaleUtils

class BadgeDefaultAdapter : BaseQuickAdapter<BadgeData, BaseViewHolder>(R.layout.badge_item_view){


    override fun convert(holder: BaseViewHolder, item: BadgeData) {
        val icIcon = holder.getView<ImageView>(R.id.icIcon)
        // badge must be set on every item; the !! throws if it is null.
        icIcon.setImageResource(item.badge!!.img)
        // A finishCount of 3 gives a level of 1.0f, and a finishCount of 0 gives 0.0f.
        if(item.finishCount>0)
            GrayscaleUtils.setGrayscale(icIcon, 1.0f)
        else
            GrayscaleUtils.setGrayscale(icIcon, 0.0f)

        holder.setText(R.id.tvCount, item.finishCount.toString())

    }
}
