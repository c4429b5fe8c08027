/*
 * Defines a bound dialog for choosing highlight colors; createBinding inflates
 * BibleHighlightDialogBinding, and a nested adapter paints one swatch per color.
 */
package com.torvavel.holybiblelite.view.bible.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.BibleHighlightDialogBinding
import com.torvavel.holybiblelite.repository.BibleSettings
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.flyco.roundview.RoundFrameLayout

/**
 * The protected constructor keeps instances from being created outside this class.
 */
class HighlightDialog protected constructor(context: Context) : BaseBindingDialog<BibleHighlightDialogBinding>(context) {
    override fun createBinding() = BibleHighlightDialogBinding.inflate(layoutInflater)

    /**
     * Fills each swatch's rounded background with the color resource of its HighlightColor and
     * draws no selection mark.
     */
    inner class HighLightAdapter :
        BaseQuickAdapter<BibleSettings.HighlightColor, BaseViewHolder>(R.layout.bible_hightlight_item_view1) {
        init {
            // Both the swatch and its close icon report taps through the adapter's child-click
            // listener.
            this.addChildClickViewIds(R.id.ivContent, R.id.ivClose)
        }

        override fun convert(holder: BaseViewHolder, item: BibleSettings.HighlightColor) {
            holder.getView<RoundFrameLayout>(R.id.ivContent).delegate.setBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    item.colorRes
                )
            )
        }
    }
}
