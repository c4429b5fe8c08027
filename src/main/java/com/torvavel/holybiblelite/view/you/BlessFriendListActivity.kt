/*
 * Shows a two-tab pager screen: users who sent blessings, and users being followed. `launch` puts
 * a count in the intent extras, and `initArgument` reads it back into `count`. `pagers` copies
 * `count` into the first tab's arguments, so it must be read before `initView` builds the adapter.
 * Each tab switch bumps the ad page-view counter. Opening the screen tries to award the
 * `Being_Blessed` badge.
 */
package com.torvavel.holybiblelite.view.you

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.torvavel.holybiblelite.ad.AdManager
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.databinding.BlessFriendListActivityBinding
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.extra.getIntParam
import com.torvavel.holybiblelite.widget.BaseViewPagerFragmentAdapter

class BlessFriendListActivity : BaseViewModelActivity<BlessFriendListActivityBinding, YouViewModel>() {
    companion object {

        const val ARGUMENT_INT_COUNT = "count"

        /**
         * `count` defaults to 0, which the receive tab treats as no new blessings: it saves
         * nothing and shows the generic header title.
         */
        fun launch(context: Context, count: Int = 0) {
            context.startActivity(Intent(context, BlessFriendListActivity::class.java).putExtra(ARGUMENT_INT_COUNT, count))
        }

    }

    /**
     * The value is only copied into the first tab's `Bundle` when `pagers` is read in `initView`,
     * so changing it afterwards does not reach the fragment.
     */
    var count = 0
    private lateinit var mAppViewPagerFragmentAdapter: BaseViewPagerFragmentAdapter

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        count = intent.getIntParam(ARGUMENT_INT_COUNT, 0)
    }

    override fun initViewBinding(): BlessFriendListActivityBinding = BlessFriendListActivityBinding.inflate(layoutInflater)

    override fun initViewModel(): YouViewModel = ViewModelProvider(this)[YouViewModel::class.java]

    override fun initView() {
        AdEvents.logEvent2(this, "BlessingsDetailPage_View")
        binding.ivExit.setOnClickListener {
            finish()
        }
        // `pagers` is a getter, so this builds a fresh tab list with a new `Bundle` carrying the
        // current `count`.
        mAppViewPagerFragmentAdapter = BaseViewPagerFragmentAdapter(this, supportFragmentManager, pagers)
        binding.viewPager.adapter = mAppViewPagerFragmentAdapter
        // This keeps up to 3 pages on each side of the current one alive, so with two tabs neither
        // fragment is destroyed while switching.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This fires when the user changes tabs, adding one page view per switch.
                AdManager.incrementPvShowCount()
            }
        })
        binding.tabLayout.setViewPager(binding.viewPager)
        // The badge is shown, after a delay, only when `awardBadge` reports `true` for this scene.
        if (BadgeManager.awardBadge(BadgeManager.BadgeScene.Being_Blessed)) {
            BadgeManager.showBadgeDelayed(BadgeManager.BadgeScene.Being_Blessed.id)
        }
    }

    override fun ignoreCountPage(): Boolean = true

    override fun needAuth(): Boolean {
        return true
    }

    /**
     * List order fixes tab positions: position 0 is "Blessing", which gets the count, and position
     * 1 is "Following", which gets `null` arguments.
     */
    protected val pagers: List<BaseViewPagerFragmentAdapter.TabInfo>
        get() {
            val pagers: MutableList<BaseViewPagerFragmentAdapter.TabInfo> = ArrayList()
            val args = Bundle()

            // The "count" key must match the key `BlessReceiveListFragment.initArguments` reads;
            // it is the same string as `ARGUMENT_INT_COUNT`.
            args.putInt("count", count)
            pagers.add(
                BaseViewPagerFragmentAdapter.TabInfo(
                    "Blessing", BlessReceiveListFragment::class.java.simpleName,
                    BlessReceiveListFragment::class.java, args))
            pagers.add(
                BaseViewPagerFragmentAdapter.TabInfo(
                    "Following", FollowingListFragment::class.java.simpleName,
                    FollowingListFragment::class.java, null))
            return pagers
        }
}
