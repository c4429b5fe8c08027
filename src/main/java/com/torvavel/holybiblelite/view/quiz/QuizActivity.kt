/*
 * Shows the Daily and Journey quiz pages in a ViewPager with a tab strip, and opens the page whose
 * index is in tab. initArgument reads tab from the int extra, then handleIntent may replace it
 * from the string "Extra" and open the matching answer screen at once. onNewIntent repeats that
 * sequence for a running instance and moves the pager straight away. Each page selection adds to
 * AdManager's page-view count.
 */
package com.torvavel.holybiblelite.view.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.torvavel.holybiblelite.ad.AdManager
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.databinding.QuizActivityBinding
import com.torvavel.holybiblelite.utils.NumberFormat
import com.torvavel.holybiblelite.utils.extra.getIntParam
import com.torvavel.holybiblelite.view.main.quiz.MainQuizDailyFragment
import com.torvavel.holybiblelite.view.main.quiz.MainQuizJourneyFragment
import com.torvavel.holybiblelite.widget.BaseViewPagerFragmentAdapter

class QuizActivity : BaseViewModelActivity<QuizActivityBinding, QuizViewModel>() {

    private lateinit var mAppViewPagerFragmentAdapter: BaseViewPagerFragmentAdapter
    /**
     * Page index to show: 0 is Daily and 1 is Journey, following the order in getPagers;
     * handleIntent also treats 0 as daily and any other value as journey.
     */
    private var tab: Int = 0

    companion object {
        const val ARGUMENT_INT_TAB = "tab"
        /**
         * With the default tab of 0 the Daily page opens.
         */
        fun startWithTab(context: Context, tab: Int = 0) {
            val intent = Intent(context, QuizActivity::class.java)
            intent.putExtra(ARGUMENT_INT_TAB, tab)
            context.startActivity(intent)
        }

    }

    /**
     * List order sets the page indices that tab refers to; Daily gets no arguments, while Journey
     * gets an empty Bundle.
     */
    private fun getPagers(): List<BaseViewPagerFragmentAdapter.TabInfo> {
        val list = ArrayList<BaseViewPagerFragmentAdapter.TabInfo>()
        val title = "Daily"
        list.add(
            BaseViewPagerFragmentAdapter.TabInfo(
            title,
                MainQuizDailyFragment::class.java.simpleName,
                MainQuizDailyFragment::class.java,
                null
            )
        )

        val args = Bundle()

        val title1 = "Journey"
        list.add(
            BaseViewPagerFragmentAdapter.TabInfo(
                title1,
                MainQuizJourneyFragment::class.java.simpleName,
                MainQuizJourneyFragment::class.java,
                args
            )
        )

        return list
    }

    // "Extra" holds "<tab>" or "<tab>:<...>"; a second part opens the quiz of that tab directly
    private fun handleIntent(){
        val intentData = intent.getStringExtra("Extra")
        if(!TextUtils.isEmpty(intentData)){
            // For example "1:go" gives tab 1 and opens QuizAnswerJourneyActivity, while "0" alone
            // only selects the Daily page.
            val split = intentData!!.split(":")
            // A non-numeric first part returns early, keeping the tab from ARGUMENT_INT_TAB and
            // opening no quiz.
            if(NumberFormat.isNumeric(split[0])){
                tab = split[0].toInt()
            } else {
                return
            }
            if(split.size > 1){
                if(tab == 0){
                    QuizAnswerDailyActivity.startDaily(this)
                } else {
                    QuizAnswerJourneyActivity.start(this)
                }
            }
        }
    }

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        tab = intent.getIntParam(
            ARGUMENT_INT_TAB
        )
        // Runs after the int extra is read, so a numeric "Extra" overrides ARGUMENT_INT_TAB.
        handleIntent()
    }

    override fun initView() {
        binding.ivExit.setOnClickListener {
            finish()
        }
        mAppViewPagerFragmentAdapter =
            BaseViewPagerFragmentAdapter(this, supportFragmentManager, getPagers())
        binding.viewPager.adapter = mAppViewPagerFragmentAdapter
        // A limit of 3 is above the two pages, so both stay in memory and switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AdManager.incrementPvShowCount()
            }
        })
        binding.tabLayout.setViewPager(binding.viewPager)
        // Set after the tab strip is bound so that the strip and the pager start on the same page.
        binding.viewPager.currentItem = tab
    }

    override fun ignoreCountPage(): Boolean {
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            // handleIntent reads the activity's intent, so the new one replaces it first.
            setIntent(this)
            // A missing extra falls back to 0 here, so a new intent without a tab returns to the
            // Daily page.
            tab = getIntExtra(ARGUMENT_INT_TAB, 0)
            handleIntent()
            binding.viewPager.currentItem = tab
        }
    }

    /**
     * Switches the page directly, without going through an intent or handleIntent.
     */
    fun showTab(tab: Int) {
        binding.viewPager.currentItem = tab
    }

    override fun initViewBinding(): QuizActivityBinding {
        return QuizActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): QuizViewModel {
        return ViewModelProvider(this)[QuizViewModel::class.java]
    }
}
