/*
 * Shows one badge's details and its list of stages. The badge id goes into the intent built by
 * start, is read back in initArgument, and initData asks BadgeViewModel to load both the badge and
 * its stages by that id. Two LiveData observers then fill the header views and the inner adapter.
 * The header passes 1 or 0 to GrayscaleUtils depending on whether the badge was finished, and each
 * stage row is coloured by whether its target count is met.
 */
package com.torvavel.holybiblelite.view.badge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.badge.BadgeData
import com.torvavel.holybiblelite.data.badge.BadgeStageData
import com.torvavel.holybiblelite.databinding.BadgeDetailActivityBinding
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.utils.GrayscaleUtils
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.extra.getIntParam
import com.torvavel.holybiblelite.widget.AppRvSpaceDecorator
import com.torvavel.holybiblelite.widget.HorizontalProgressView
import com.torvavel.holybiblelite.widget.RoundConstraintLayout
import com.google.android.ads.nativetemplates.RoundTextView

class BadgeDetailActivity : BaseViewModelActivity<BadgeDetailActivityBinding, BadgeViewModel>() {
    companion object {
        /**
         * Extra key written by start and read by initArgument; both must use it for the id to
         * arrive.
         */
        const val ARGUMENT_INT_BADGE_ID = "badge_id"

        /**
         * Only the badge id travels in the intent; everything else is loaded again through the
         * view model.
         */
        fun start(context: Context, badgeId: Int) {
            val intent = Intent(context, BadgeDetailActivity::class.java)
            intent.putExtra(ARGUMENT_INT_BADGE_ID, badgeId)
            context.startActivity(intent)
        }
    }

    /**
     * Holds 0 until initArgument reads the extra, and initData loads with whatever value it holds
     * then.
     */
    var mBadgeId = 0
    /**
     * Set from each badgeLiveData emission, including ones whose badge is null.
     */
    var mBadgeData: BadgeData? = null

    /**
     * Assigned in initView; the stage observer calls setList on it, and a lateinit read before
     * assignment throws.
     */
    lateinit var mAdapter: Adapter

    override fun initViewBinding(): BadgeDetailActivityBinding {
        return BadgeDetailActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BadgeViewModel {
        return ViewModelProvider(this).get(BadgeViewModel::class.java)
    }

    override fun initArgument(bundle: Intent) {
        super.initArgument(bundle)
        mBadgeId = bundle.getIntParam(ARGUMENT_INT_BADGE_ID)
    }

    override fun initData() {
        super.initData()
        viewModel.loadBadge(mBadgeId)
        viewModel.loadBadgeStageList(mBadgeId)
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel.badgeLiveData.observe(this) {
            mBadgeData = it
            // A null badge leaves every header view unchanged.
            it.badge?.let { data ->
                binding.ivBadge.setImageResource(data.img)
                binding.tvBadgeName.setText(data.badgeName)
                binding.tvDesc.setText(data.desc)
                binding.tvCount.text = it.finishCount.toString()

                // Any positive finish count shows imageView and passes 1 to setGrayscale; zero or
                // less makes imageView INVISIBLE, so it keeps its layout space, and passes 0.
                if (it.finishCount > 0) {
                    binding.imageView.visibility = View.VISIBLE
                    GrayscaleUtils.setGrayscale(binding.ivBadge, 1F)
                } else {
                    binding.imageView.visibility = View.INVISIBLE
                    GrayscaleUtils.setGrayscale(binding.ivBadge, 0F)
                }
            }
        }
        viewModel.badgeStageLiveData.observe(this) {
            // Each emission replaces the whole stage list.
            mAdapter.setList(it)
        }
    }

    override fun initTitleView() {
        super.initTitleView(binding.titleLayout)
    }

    override fun initView() {
        mAdapter = Adapter()
        binding.rvList.addItemDecoration(AppRvSpaceDecorator(ScreenUtils.dp2px(this, 4F)))
        binding.rvList.adapter = mAdapter
    }

    /**
     * Binds each BadgeStageData to a badge_stage_item_view row. Every branch sets the background,
     * count colour, text colour and progress visibility, so a recycled row carries nothing over
     * from its last item.
     */
    inner class Adapter
        : BaseQuickAdapter<BadgeStageData, BaseViewHolder>(R.layout.badge_stage_item_view) {
        override fun convert(holder: BaseViewHolder, item: BadgeStageData) {
            holder.setText(R.id.tvContent, "Obtain the Badge ${item} times")
            holder.setText(R.id.tvCount, "${item.targetCount}")

            val bg = holder.getView<RoundConstraintLayout>(R.id.llContent)
            val count = holder.getView<RoundTextView>(R.id.tvCount)
            val content = holder.getView<TextView>(R.id.tvContent)

            content.text = "Obtain the Badge ${item.targetCount} times"

            // A stage counts as done once finishCount reaches targetCount, e.g. 5 of 5. Done rows
            // use the green palette and hide the progress bar.
            if (item.finishCount >= item.targetCount) {
                bg.delegate.setBackgroundColor(Color.parseColor("#F0FBEC"))
                count.delegate.setBackgroundColor(context.resources.getColor(R.color.green_3BCA8C))
                content.setTextColor(Color.parseColor("#333333"))

                holder.setGone(R.id.progressView, true)
            } else {

                bg.delegate.setBackgroundColor(Color.parseColor("#F5F5F5"))
                count.delegate.setBackgroundColor(Color.parseColor("#828282"))
                content.setTextColor(Color.parseColor("#777777"))
                // Unfinished rows show the bar, set to processPercent, only while isProgressing;
                // otherwise it is set to gone.
                if (item.isProgressing) {
                    holder.setVisible(R.id.progressView, true)
                    holder.getView<HorizontalProgressView>(R.id.progressView).progress = item.processPercent
                } else {
                    holder.setGone(R.id.progressView, true)
                }
            }
        }
    }
}
