/*
 * Shows a paged list of users from ChurchViewModel in a UserAdapter whose footer holds a native ad
 * and a load-more button. loadContentData asks for the first page and refreshes the ad. The
 * first-page observer replaces the list, while loadMoreContentData's results are appended. Both
 * observers use the lateinit adapter and footer binding created in initView, so that setup has to
 * happen before any LiveData emits.
 */
package com.torvavel.holybiblelite.view.you

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.databinding.AppListRefreshFragmentBinding
import com.torvavel.holybiblelite.databinding.LoadMoreAdFooterBinding
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.view.church.ChurchViewModel
import com.torvavel.holybiblelite.view.church.UserAdapter

class FollowingListFragment : BaseViewModelFragment<AppListRefreshFragmentBinding, ChurchViewModel>() {
    private lateinit var mFollowerAdapter: UserAdapter
    private lateinit var adView: LoadMoreAdFooterBinding

    override fun initViewModel(): ChurchViewModel = ViewModelProvider(this)[ChurchViewModel::class.java]

    override fun initViewBinding(): AppListRefreshFragmentBinding =
        AppListRefreshFragmentBinding.inflate(layoutInflater)

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        viewModel.mFriendListLiveData.observe(this) {
            mFollowerAdapter.setList(it)
            // The list is replaced on every refresh, so the check keeps the footer from being
            // added again each time.
            if (!mFollowerAdapter.hasFooterLayout()) mFollowerAdapter.addFooterView(adView.root)
            // A page under 10 items is treated as the last one: 7 items hides the button, while 10
            // shows it.
            adView.tvLoadMore.visibility = if (it.size < 10) View.GONE else View.VISIBLE
        }
        viewModel.mMoreFriendListLiveData.observe(this) {
            // Appends the page after the current items instead of replacing them.
            mFollowerAdapter.addData(it)
            adView.tvLoadMore.visibility = if (it.size < 10) View.GONE else View.VISIBLE
        }
        viewModel.mBlessUserLiveData.observe(this) {
            mFollowerAdapter.blessUser(it.userId)
        }
        viewModel.mFriendLiveData.observe(this) {
            mFollowerAdapter.updateUserDialog()
        }
    }

    override fun initView() {
        AppLoginHelper.getInstance().getOrCreateInnerForFragment(this)
        initRefreshLayout(binding.refreshLayout, false)
        initListView(binding.rvList)
        mFollowerAdapter = UserAdapter(requireActivity(), true, false)
        mFollowerAdapter.setUserDialogAction(object : UserAdapter.UserDialogAction {
            override fun onAction() {
                // An action in the user dialog reloads the list from the first page.
                loadContentData()
            }

        })
        binding.rvList.adapter = mFollowerAdapter
        adView = LoadMoreAdFooterBinding.inflate(LayoutInflater.from(requireContext()))
        // The ad footer stays visible even when the list is empty.
        mFollowerAdapter.footerWithEmptyEnable = true
        mFollowerAdapter.footerViewAsFlow = true
        adView.tvLoadMore.setOnClickListener {
            loadMoreContentData()
        }
    }

    /**
     * Refreshes the first page and reloads the native ad into the footer's ad container.
     */
    override fun loadContentData() {
        super.loadContentData()
        viewModel.getFriendFollowerList()
        mAdNativeControl.loadNativeAd(
            requireActivity(),
            AdSlot.BANNER_OTHER.id,
            adView.adView
        )
    }

    override fun loadMoreContentData() {
        super.loadMoreContentData()
        viewModel.getMoreFriendFollowerList()
    }
}
