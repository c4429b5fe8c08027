/*
 * Pages back through past daily verses. startDay is how many days before today the list begins,
 * and each page asks the view model for PAGE_SIZE days from there. loadContentData resets page to
 * 0 and loadMoreContentData advances it. The single observer reads page to choose between
 * replacing and appending rows, so page must be set before the request it belongs to. Every result
 * also ends both the refresh and the load-more indicator.
 */
package com.torvavel.holybiblelite.view.pray

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.verse.VerseDayData
import com.torvavel.holybiblelite.databinding.AppListActivityBinding
import com.torvavel.holybiblelite.databinding.VerseHistoryItemViewBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.NumberFormat

/**
 * The daily verses of past days, newest first, a page of days at a time. Each row holds a day's
 * morning and night verse and opens it in VerseDetailActivity.
 */
class VerseDayActivity1 : BaseViewModelActivity<AppListActivityBinding, PrayViewModel>() {
    companion object {
        private const val ARGUMENT_INT_START_DAY = "start_day"
        private const val PAGE_SIZE = 10
        /**
         * One day is 86,400,000 ms.
         */
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        /**
         * Starts with yesterday.
         */
        fun start(context: Context) {
            open(context, 1)
        }

        fun openVerseDay(context: Context) {
            start(context)
        }

        /**
         * Starts with the day that holds timeInMillis, counted back from now in whole days.
         */
        fun openVerseDayAt(context: Context, timeInMillis: Long) {
            // Whole days elapsed, rounded down: a time 36 hours ago gives 1 (yesterday), and a
            // time within the last 24 hours gives 0 (today).
            open(context, ((System.currentTimeMillis() - timeInMillis) / DAY_MILLIS).toInt())
        }

        private fun open(context: Context, startDay: Int) {
            val intent = Intent(context, VerseDayActivity1::class.java)
            intent.putExtra(ARGUMENT_INT_START_DAY, startDay)
            context.startActivity(intent)
        }
    }

    /**
     * The default of 1 matches start(); initArgument replaces it with the extra, which also falls
     * back to 1 when absent.
     */
    private var startDay = 1
    private var page = 0
    private val adapter = DayAdapter()

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        startDay = intent.getIntExtra(ARGUMENT_INT_START_DAY, 1)
    }

    override fun initTitleView() {
        super.initTitleView(binding.titleLayout)
        setTitle("Daily Verses")
    }

    override fun initView() {
        AdEvents.logEvent2(this, "History_uv")
        initRefreshLayout(binding.refreshLayout, true)
        initListView(binding.rvList)
        binding.rvList.adapter = adapter
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel.mPrayPreListViewModel.observe(this) {
            // Page 0 is a fresh load or refresh and replaces the rows; any later page appends
            // after the rows already shown.
            if (page == 0) adapter.setList(it) else adapter.addData(it)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun loadContentData() {
        page = 0
        viewModel.loadPreDayVerse(startDay, PAGE_SIZE)
    }

    override fun loadMoreContentData() {
        // With startDay 1, page 0 asks for days 1–10, page 1 for days 11–20 and page 2 for days
        // from 21.
        page++
        viewModel.loadPreDayVerse(startDay + page * PAGE_SIZE, PAGE_SIZE)
    }

    override fun initViewBinding(): AppListActivityBinding = AppListActivityBinding.inflate(layoutInflater)

    override fun initViewModel(): PrayViewModel = ViewModelProvider(this)[PrayViewModel::class.java]

    private class DayAdapter : BaseQuickAdapter<VerseDayData, BaseViewHolder>(R.layout.verse_history_item_view) {
        override fun convert(holder: BaseViewHolder, item: VerseDayData) {
            val binding = VerseHistoryItemViewBinding.bind(holder.itemView)
            // The ad slot of the shared row layout is hidden on every row.
            binding.adView.visibility = View.GONE
            // Month, day and year, e.g. "03/07/2024".
            binding.tvDay.text =
                NumberFormat.padTwoDigits(item.month) + "/" + NumberFormat.padTwoDigits(item.day) + "/" + item.year
            binding.tvPrayContent.text = item.morning.pureVerseStr
            binding.tvPrayFrom.text = item.morning.from
            // The amen mark shows only when that half's verse has isAmen set; the night half below
            // follows the same rules.
            binding.ivPrayResult.visibility = if (item.morning.isAmen) View.VISIBLE else View.GONE
            binding.tvPrayNightContent.text = item.night.pureVerseStr
            binding.tvPrayNightFrom.text = item.night.from
            binding.ivPrayNightResult.visibility = if (item.night.isAmen) View.VISIBLE else View.GONE
            // Each half of the row opens its own verse, so one row leads to two different detail
            // pages.
            binding.llMorning.setOnClickListener { VerseDetailActivity.startWithVerse(context, item.morning) }
            binding.llNight.setOnClickListener { VerseDetailActivity.startWithVerse(context, item.night) }
        }
    }
}
