/*
 * Hosts the quiz tab as a ViewPager with two pages, Daily and Journey, built from the TabInfo list
 * in getPagers, with the tab strip bound to the pager. Page selections increment an ad page-view
 * counter, and showTab lets callers switch pages by index.
 */
package com.torvavel.holybiblelite.view.main.quiz

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.torvavel.holybiblelite.ad.AdManager
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.databinding.MainQuizFragmentBinding
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.view.quiz.QuizViewModel
import com.torvavel.holybiblelite.widget.BaseViewPagerFragmentAdapter

class MainQuizFragment : BaseViewModelFragment<MainQuizFragmentBinding, QuizViewModel>() {
    private lateinit var mAppViewPagerFragmentAdapter: BaseViewPagerFragmentAdapter

    override fun initView() {
        // The top padding equals the status bar height, so the content starts below the status
        // bar.
        binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0)
        mAppViewPagerFragmentAdapter = BaseViewPagerFragmentAdapter(context, childFragmentManager, getPagers())
        binding.viewPager.adapter = mAppViewPagerFragmentAdapter
        // A limit of 3 is more than the two pages, so both page fragments stay attached while the
        // user swipes.
        binding.viewPager.offscreenPageLimit = 3

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each page selection counts as one page view for AdManager.
                AdManager.incrementPvShowCount()
            }
        })

        binding.tabLayout.setViewPager(binding.viewPager)

    }

    /**
     * Index 0 is Daily and 1 is Journey, following the order in getPagers. ViewPager clamps
     * indices outside that range.
     */
    fun showTab(index: Int) {
        binding.viewPager.currentItem = index
    }

    override fun initViewBinding(): MainQuizFragmentBinding {
        return MainQuizFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): QuizViewModel {
        // Scoped to this fragment, so it is a separate instance from the one the Daily page
        // creates for itself.
        return ViewModelProvider(this).get(QuizViewModel::class.java)
    }

    /**
     * List order sets each page's index. Daily gets null arguments, while Journey gets an empty
     * Bundle.
     */
    protected fun getPagers(): List<BaseViewPagerFragmentAdapter.TabInfo> {
        val list = ArrayList<BaseViewPagerFragmentAdapter.TabInfo>()
        val info = BaseViewPagerFragmentAdapter.TabInfo(
            "Daily",
            MainQuizDailyFragment::class.java.simpleName,
            MainQuizDailyFragment::class.java,
            null
        )

        list.add(info)

        val args = Bundle()

        val info1 = BaseViewPagerFragmentAdapter.TabInfo(
            "Journey",
            MainQuizJourneyFragment::class.java.simpleName,
            MainQuizJourneyFragment::class.java,
            args
        )

        list.add(info1)
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(): MainQuizFragment {
            return MainQuizFragment()
        }
    }
}
