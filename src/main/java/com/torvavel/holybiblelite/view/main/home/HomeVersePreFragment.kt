/*
 * Shows a month calendar whose marked days come from ProfileViewModel and opens the daily verse
 * screen for a tapped day. Each onResume asks the view model to reload the month's verses, and the
 * LiveData observer set up in initLifeCycles pushes the resulting schemes into the calendar. Only
 * clicks on today or earlier days open the verse screen, while the "all" link opens it with no
 * date.
 */
package com.torvavel.holybiblelite.view.main.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.databinding.HomeVersePreItemViewBinding
import com.torvavel.holybiblelite.utils.extra.setClickListener
import com.torvavel.holybiblelite.utils.logEvent2
import com.torvavel.holybiblelite.view.main.profile.ProfileViewModel
import com.torvavel.holybiblelite.view.pray.VerseDayActivity1
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class HomeVersePreFragment :
    BaseViewModelFragment<HomeVersePreItemViewBinding, ProfileViewModel>() {


    override fun initViewBinding(): HomeVersePreItemViewBinding {
        return HomeVersePreItemViewBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): ProfileViewModel {
        return ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        viewModel.getMonthVerseLiveData().observe(this) { schemes ->
            binding.calendarView.setSchemeDate(schemes)
        }
    }

    override fun initView() {
        binding.tvAll.setClickListener {
            VerseDayActivity1.openVerseDay(requireContext())
        }
        // Returns false for every day, so no date is ever blocked from selection.
        binding.calendarView.setOnCalendarInterceptListener(CalendarInterceptListener())
        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Clearing first means the tapped day never stays highlighted, whether or not it
                // is opened.
                binding.calendarView.clearSingleSelect()
                // Calls with isClick false stop here, after the highlight has already been
                // cleared.
                if (!isClick) {
                    return
                }
                if (calendar == null) {
                    return
                }
                // Days in the future cannot be opened
                if (System.currentTimeMillis() < calendar.timeInMillis) {
                    return
                }
                "onCalendarInterceptClick isClick:$isClick"
                logEvent2(context, "ProfilePage_DailyPrayersClick")
                // Opens at the tapped day's timeInMillis, the same instant compared against the
                // current time above.
                VerseDayActivity1.openVerseDayAt(
                    requireContext(), calendar.timeInMillis
                )
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the calendar marks current after returning from the
        // verse screen.
        viewModel.loadMonthVerse()
    }


    internal class CalendarInterceptListener : CalendarView.OnCalendarInterceptListener {

        override fun onCalendarIntercept(calendar: Calendar): Boolean {
            return false
        }

        override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {

        }

    }

}
