/*
 * Lists the users who sent blessings to the signed-in user, under a header that shows the user's
 * avatar, name and new-blessing count. A positive count from the arguments is saved and announced
 * as a `BlessData(-1)` on the "new_blessing_check_count" bus. Refresh and load-more ask the view
 * model for pages: the first page replaces the adapter's list, and later pages are appended. Each
 * page gets an ad item inserted at its index 2. The adapter's dialog action reloads the first
 * page, and "user_info" bus events redraw the header.
 */
package com.torvavel.holybiblelite.view.you

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.BlessData
import com.torvavel.holybiblelite.data.ChurchUserData
import com.torvavel.holybiblelite.data.ShareData
import com.torvavel.holybiblelite.databinding.AppListRefreshFragmentBinding
import com.torvavel.holybiblelite.databinding.BlessReceiveHeadViewBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.church.UserAdapter
import com.torvavel.holybiblelite.view.main.profile.ProfileEditDialog
import com.torvavel.holybiblelite.view.pray.VerseShareActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class BlessReceiveListFragment : BaseViewModelFragment<AppListRefreshFragmentBinding, YouViewModel>() {

    /**
     * This is assigned in `initView`, while the observers set up in `initLifeCycles` use it, so
     * they depend on `initView` having run before any list value is delivered.
     */
    lateinit var userAdapter: UserAdapter
    /**
     * `updateUserView` writes into this binding, including when a "user_info" event arrives.
     */
    lateinit var headBinding: BlessReceiveHeadViewBinding
    var count = 0
    override fun initViewBinding(): AppListRefreshFragmentBinding = AppListRefreshFragmentBinding.inflate(layoutInflater)

    override fun initViewModel(): YouViewModel = ViewModelProvider(this)[YouViewModel::class.java]

    override fun initArguments(args: Bundle?) {
        super.initArguments(args)
        if (args != null) {
            // A missing key yields 0, which leads to the generic header title and no saved count.
            count = args.getInt("count")
        }
    }

    override fun initData() {
        super.initData()
        // With count 0 or less, nothing is saved and no event is posted.
        if (count > 0) {
            AppPrefs.saveTodayNewBlessCount(count)
            LiveEventBus.get<BlessData>("new_blessing_check_count").post(BlessData(-1))
        }
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        viewModel.mUserListLiveData.observe(this) {
            // The list is copied into a new `MultiItemEntity` list, so the ad item can be inserted
            // without changing the list held by the view model.
            val userList = ArrayList<MultiItemEntity>(it)
            // An extra item goes in after the first two users
            if (userList.size >= 2) {
                // For example, users [A, B, C] become [A, B, ad, C], and [A, B] becomes [A, B,
                // ad]. A page with one user or none gets no ad.
                userList.add(2, object : MultiItemEntity {
                    override val itemType = UserAdapter.TYPE_AD
                })
            }
            userAdapter.setList(userList)
        }
        viewModel.mMoreUserListLiveData.observe(this) {
            val userList = ArrayList<MultiItemEntity>(it)
            // The index is relative to this page, so every appended page with two or more users
            // carries its own ad after its own second user.
            if (userList.size >= 2) {
                userList.add(2, object : MultiItemEntity {
                    override val itemType = UserAdapter.TYPE_AD
                })
            }
            userAdapter.addData(userList)
        }
        viewModel.mFriendLiveData.observe(this){
            // A change in friend state only refreshes the adapter's open user dialog; the list
            // itself is not reloaded.
            userAdapter.updateUserDialog()
        }
        LiveEventBus.get("user_info", Boolean::class.java).observe(this) {
            updateUserView()
        }
    }

    override fun initView() {
        initMultiPageView(binding.multiView)
        initListView(binding.rvList)
        initRefreshLayout(binding.refreshLayout, true)
        headBinding = BlessReceiveHeadViewBinding.inflate(LayoutInflater.from(requireContext()))
        // For example, count 3 gives "3 New Blessings\nfrom friends" on two lines.
        headBinding.tvCount.text = if (count > 0) "$count New Blessings\nfrom friends" else "Blessings from friends"
        updateUserView()
        // This creates the login helper that `clickNetWorkAndLogin` later looks up with
        // `findInnerForFragment`.
        AppLoginHelper.getInstance().getOrCreateInnerForFragment(this)
        binding.multiView.setBackgroundColor(Color.WHITE)
        userAdapter = UserAdapter(requireActivity(), showBlessTime = true, showBlessStr = true).apply {
            addHeaderView(headBinding.root)
        }

        binding.rvList.setHasFixedSize(true)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = userAdapter
        userAdapter.setViewListener(object : AdEvents.ViewClickListener{
            override fun onClick(view: View?) {
                AdEvents.logEvent2(requireContext(), "BlessingsDetailPageBless_Click")
            }
        })
        userAdapter.setUserDialogAction(object : UserAdapter.UserDialogAction{
            override fun onAction() {
                loadContentData()
            }
        })
        userAdapter.setOnItemChildClickListener { _, view, position ->
            val data = userAdapter.getItem(position)
            // Only taps on the share button of a real user row act; ad rows are not
            // `ChurchUserData` and are skipped.
            if (data is ChurchUserData && view.id == R.id.tvShare) {
                AdEvents.logEvent2(requireContext(), "BlessingsPage_BlessingsShareClick")
                // The blessing text plus the sender's name, photo and bless time become the shared
                // card, drawn over a random image resource.
                val shareData = ShareData(data.blessStr, "Receive a blessing from my friend", "")
                shareData.userName = data.name
                shareData.userHeadUrl = data.picture
                shareData.userTime = data.timeBless
                VerseShareActivity.start(requireContext(), shareData, AppPrefs.getRandomImageRes(), false)
            }
        }
    }

    /**
     * The current user data is read on every call, so running it again after a "user_info" event
     * shows the new photo and name. The same mipmap is used while loading and on error.
     */
    private fun updateUserView() {
        val userInfo = UserManager.getInstance().userData
        Glide.with(requireContext()).load(userInfo.photoUrl).circleCrop().placeholder(R.mipmap.ic_login_header2)
            .error(R.mipmap.ic_login_header2).into(headBinding.ivHead)
        headBinding.tvUserName.text = userInfo.displayName
        headBinding.tvEdit.setOnClickListener {
            ProfileEditDialog().show(requireActivity().supportFragmentManager, "profile_edit")
        }
    }

    /**
     * Returns `true` only when the network is up and the user is logged in. Offline, it shows a
     * toast and returns `false`. When logged out, it starts Google sign-in through the helper
     * created in `initView`, reloads the list if sign-in succeeds, and still returns `false`. If
     * no helper is found, it only returns `false`.
     */
    fun clickNetWorkAndLogin(): Boolean {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastUtils.showToast("Please Check Your Network")
            return false
        }
        if (UserManager.getInstance().isLoggedIn()) return true
        val inner = AppLoginHelper.getInstance().findInnerForFragment(this@BlessReceiveListFragment)
        inner?.loginGoogle {
            if (it) loadContentData()
        }
        return false
    }

    override fun loadContentData() {
        super.loadContentData()
        // The result arrives through `mUserListLiveData`, which replaces the whole adapter list.
        viewModel.getReceiveBlessList()
    }

    override fun loadMoreContentData() {
        super.loadMoreContentData()
        // The result arrives through `mMoreUserListLiveData`, which appends to the adapter's
        // current items.
        viewModel.getMoreReceiveBlessList()
    }
}
