/*
 * Shows the saved-verse screen as a ViewPager with a tab strip, built from the single TabInfo that
 * getPagers returns, backed by VerseCollectFragment. start() launches it from any Context. Each
 * page selection increments the ad page-view counter in AdManager.
 */
package com.torvavel.holybiblelite.view.pray

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.torvavel.holybiblelite.ad.AdManager
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.databinding.VerseCollectActivityBinding
import com.torvavel.holybiblelite.widget.BaseViewPagerFragmentAdapter

class VerseCollectActivity : BaseViewModelActivity<VerseCollectActivityBinding, PrayViewModel>() {
    companion object {
        fun start(
            context: Context
        ) {
            context.startActivity(
                Intent(
                    context,
                    VerseCollectActivity::class.java
                )
            )
        }
    }

    override fun initViewBinding(): VerseCollectActivityBinding {
        return VerseCollectActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun initViewModel(): PrayViewModel {
        return ViewModelProvider(this)[PrayViewModel::class.java]
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
    }

    override fun initTitleView() {
        super.initTitleView(binding.titleLayout)
    }

    override fun initView() {
        mAppViewPagerFragmentAdapter =
            BaseViewPagerFragmentAdapter(this, supportFragmentManager, getPagers())
        binding.viewPager.adapter = mAppViewPagerFragmentAdapter
        // Keeps up to three pages on each side of the current one alive. With the one tab from
        // getPagers, no page is ever dropped.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Counts page changes only: ViewPager does not report the first page shown on open
                // through onPageSelected.
                AdManager.incrementPvShowCount()
            }
        })
        // Bound after the adapter is assigned, so the tab strip sees the populated pager.
        binding.tabLayout.setViewPager(binding.viewPager)

    }

    private lateinit var mAppViewPagerFragmentAdapter: BaseViewPagerFragmentAdapter

    /**
     * Builds a fresh list on each call, with one tab titled "Verse" that names
     * VerseCollectFragment as its fragment class.
     */
    fun getPagers(): MutableList<BaseViewPagerFragmentAdapter.TabInfo> {
        val result: MutableList<BaseViewPagerFragmentAdapter.TabInfo> = ArrayList()
        result.add(
            BaseViewPagerFragmentAdapter.TabInfo(
                "Verse",
                VerseCollectFragment::class.java.simpleName,
                VerseCollectFragment::class.java, null
            )
        )
        return result
    }

}
