/*
 * Shows up to three earlier days of verses, each with a morning and a night verse, and a link that
 * opens the full day-verse list. On every resume it logs a view event and asks PrayViewModel for
 * previous-day verses with arguments 1 and 3. It also loads a native ad into the first history
 * item. The results arrive through the mPrayPreListViewModel LiveData observed in initLifeCycles,
 * which fills the fixed history1, history2 and history3 slots by index. Tapping a morning or night
 * block opens the detail screen for that verse.
 */
package com.torvavel.holybiblelite.view.main

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.verse.VerseDayData
import com.torvavel.holybiblelite.databinding.VerseHistoryFragmentBinding
import com.torvavel.holybiblelite.databinding.VerseHistoryItemViewBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.NumberFormat
import com.torvavel.holybiblelite.view.pray.PrayViewModel
import com.torvavel.holybiblelite.view.pray.VerseDayActivity1
import com.torvavel.holybiblelite.view.pray.VerseDetailActivity

class VerseHistoryFragment : BaseViewModelFragment<VerseHistoryFragmentBinding, PrayViewModel>() {

    override fun initViewModel(): PrayViewModel =
        ViewModelProvider(this)[PrayViewModel::class.java]

    override fun initViewBinding(): VerseHistoryFragmentBinding =
        VerseHistoryFragmentBinding.inflate(layoutInflater)

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        // Each emission reveals the container with an animated transition and fills the slots in
        // order. A two-item list fills history1 and history2 and leaves history3 untouched. An
        // empty list only makes the container visible.
        viewModel.mPrayPreListViewModel.observe(this) {
            TransitionManager.beginDelayedTransition(binding.linearLayout)
            binding.linearLayout.visibility = View.VISIBLE
            if (it.isNotEmpty()) {
                update(binding.history1, it[0])
            }
            if (it.size > 1) {
                update(binding.history2, it[1])
            }
            if (it.size > 2) {
                update(binding.history3, it[2])
            }
        }
    }

    override fun initView() {
        binding.tvMore.setOnClickListener {
            VerseDayActivity1.start(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        AdEvents.logEvent2(requireContext(), "History_uv")
        // This runs on every resume, so the history is requested again each time the fragment
        // comes back into view.
        viewModel.loadPreDayVerse(1, 3)
        // The ad is always placed in history1's own adView, whether or not data has arrived yet.
        mAdNativeControl.loadNativeAd(
            requireContext(),
            AdSlot.BANNER_OTHER.id,
            binding.history1.adView
        )
    }

    private fun update(binding: VerseHistoryItemViewBinding, data: VerseDayData) {
        // Month and day each go through NumberFormat.padTwoDigits and are joined with slashes,
        // month first, followed by the year.
        binding.tvDay.text =
            NumberFormat.padTwoDigits(data.month) + "/" + NumberFormat.padTwoDigits(data.day) + "/" + data.year
        val morning = data.morning
        val night = data.night
        binding.tvPrayContent.text = morning.pureVerseStr
        binding.tvPrayFrom.text = morning.from
        // GONE removes the mark and its space when the verse is not marked amen, so a reused item
        // drops a mark left by an earlier emission.
        binding.ivPrayResult.visibility = if (morning.isAmen) View.VISIBLE else View.GONE

        binding.tvPrayNightContent.text = night.pureVerseStr
        binding.tvPrayNightFrom.text = night.from
        binding.ivPrayNightResult.visibility = if (night.isAmen) View.VISIBLE else View.GONE

        // Both listeners are replaced on every update and capture the verse passed in now, so a
        // later emission retargets them.
        binding.llMorning.setOnClickListener {
            VerseDetailActivity.startWithVerse(requireContext(), morning)
        }

        binding.llNight.setOnClickListener {
            VerseDetailActivity.startWithVerse(requireContext(), night)
        }
    }
}
