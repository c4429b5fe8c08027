/*
 * Shows the user's friend list in pages through ChurchViewModel, with a footer holding a load-more
 * button and a native banner ad. loadContentData requests the first page and the ad.
 * mFriendListLiveData then replaces the adapter's list and attaches the footer once, while
 * mMoreFriendListLiveData appends later pages. The observers use mFollowerAdapter and adView,
 * which initView creates, so initView must run before any data arrives.
 */
package com.torvavel.holybiblelite.view.you

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.databinding.AppListActivityBinding
import com.torvavel.holybiblelite.databinding.LoadMoreAdFooterBinding
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.view.church.ChurchViewModel
import com.torvavel.holybiblelite.view.church.UserAdapter

class YouFriendListActivity : BaseViewModelActivity<AppListActivityBinding, ChurchViewModel>() {

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel.mFriendListLiveData.observe(this@YouFriendListActivity) {
            mFollowerAdapter.setList(it)
            // This check keeps a reload of the first page from adding adView a second time.
            if (!mFollowerAdapter.hasFooterLayout()) {
                mFollowerAdapter.addFooterView(adView.root)
            }
            // A page of under 10 users, such as 7, hides the button as the end of the list; 10 or
            // more keep it visible.
            if (it.size < 10) {
                adView.tvLoadMore.visibility = View.GONE
            } else {
                adView.tvLoadMore.visibility = View.VISIBLE
            }
        }
        viewModel.mMoreFriendListLiveData.observe(this@YouFriendListActivity) {
            mFollowerAdapter.addData(it)
            if (it.size < 10) {
                adView.tvLoadMore.visibility = View.GONE
            } else {
                adView.tvLoadMore.visibility = View.VISIBLE
            }
        }
        // Bless results reach the adapter by user id only; the list is not reloaded.
        viewModel.mBlessUserLiveData.observe(this@YouFriendListActivity) {
            mFollowerAdapter.blessUser(it.userId)
        }
        viewModel.mFriendLiveData.observe(this@YouFriendListActivity) {
            mFollowerAdapter.updateUserDialog()
        }
    }

    override fun initTitleView() {
        super.initTitleView(binding.titleLayout)
    }

    override fun initView() {
        AppLoginHelper.getInstance().getOrCreateInnerForActivity(this)
        initRefreshLayout(binding.refreshLayout, false)
        initListView(binding.rvList)

        mFollowerAdapter = UserAdapter(this@YouFriendListActivity, true, false).apply {
            setUserDialogAction(object : UserAdapter.UserDialogAction {
                // An action taken from a user dialog reloads from the first page, which replaces
                // the whole list.
                override fun onAction() {
                    loadContentData()
                }
            })
        }
        binding.rvList.adapter = mFollowerAdapter

        adView = LoadMoreAdFooterBinding.inflate(LayoutInflater.from(mActivity))
        // Keeps the footer, and with it the ad and the load-more button, shown even when the list
        // is empty.
        mFollowerAdapter.footerWithEmptyEnable = true
        mFollowerAdapter.footerViewAsFlow = true

        // Requests the next page; its users arrive through mMoreFriendListLiveData and are
        // appended.
        adView.tvLoadMore.setOnClickListener {
            loadMoreContentData()
        }
    }

    override fun loadContentData() {
        super.loadContentData()
        viewModel.getFriendFollowerList()
        // The banner ad is loaded again into the footer with every first-page load.
        mAdNativeControl.loadNativeAd(mActivity, AdSlot.BANNER_OTHER.id, adView.adView)
    }

    override fun loadMoreContentData() {
        super.loadMoreContentData()
        viewModel.getMoreFriendFollowerList()
    }

    private lateinit var mFollowerAdapter: UserAdapter
    private lateinit var adView: LoadMoreAdFooterBinding

    override fun initViewBinding(): AppListActivityBinding {
        return AppListActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): ChurchViewModel {
        return ViewModelProvider(this)[ChurchViewModel::class.java]
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, YouFriendListActivity::class.java))
        }
    }
}
