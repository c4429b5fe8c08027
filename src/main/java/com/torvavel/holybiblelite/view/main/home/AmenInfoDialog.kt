/*
 * Shows the user's prayer record as a week row plus a total day count and a continuous day count,
 * all read from a PrayViewModel owned by this dialog. initData asks the view model for the three
 * values. Observers registered in initLifeCycles then push each LiveData result into the week
 * adapter or a text view. initView attaches that same adapter to the list.
 */
package com.torvavel.holybiblelite.view.main.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseDialogFragment
import com.torvavel.holybiblelite.databinding.AmenInfoDialogBinding
import com.torvavel.holybiblelite.view.pray.PrayViewModel

class AmenInfoDialog : BaseDialogFragment<AmenInfoDialogBinding, PrayViewModel>() {

    /**
     * Lazy, so the list setup in initView and the week observer both use one instance, created by
     * whichever touches it first.
     */
    val adapter by lazy { AmenInfoWeekAdapter() }

    override fun initData() {
        super.initData()
        viewModel.getPrayWeek()
        viewModel.getContinuousPrayDay()
        viewModel.getPrayDayCount()
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        viewModel.mWeekListLiveData.observe(this) {
            adapter.setList(it)
        }
        viewModel.mPrayDayCountLiveData.observe(this) {
            binding.tvDay.text = it.toString()
        }
        viewModel.mPrayContinuousDayCountLiveData.observe(this) {
            binding.tvContinuousCount.text = it.toString()
        }
    }

    override fun initView() {
        super.initView()
        binding.rvListWeek.adapter = adapter

    }

    override fun onStart() {
        super.onStart()
        // The safe calls skip the window animation when the dialog or its window is null.
        dialog?.window?.apply {
            setWindowAnimations(R.style.Dialog_Alpha_Bottom_Anim)
        }
    }

    override fun initViewBinding(): AmenInfoDialogBinding {
        return AmenInfoDialogBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): PrayViewModel {
        // Passing this dialog as owner scopes the view model to the dialog, not its activity.
        return ViewModelProvider(this)[PrayViewModel::class.java]
    }

}
