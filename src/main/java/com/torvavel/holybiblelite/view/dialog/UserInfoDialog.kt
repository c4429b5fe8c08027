/*
 * Shows a bottom dialog with another user's profile: avatar, badge progress, prayer totals, mood,
 * and follow and bless actions. `showUserById` either renders a cached `ChurchUserData` at once or
 * asks `InnerViewModel` to query it. The `queryUser` observer set up in `init` caches the result
 * and shows it against the stored anchor view. Follow and unfollow requests go through the view
 * model, and each `followUser` emission flips the shown user's state in `onFollowChanged`.
 * `currentUser` and `binding` link these asynchronous results to the dialog opened last.
 */
package com.torvavel.holybiblelite.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.data.ChurchUserData
import com.torvavel.holybiblelite.data.MoodData
import com.torvavel.holybiblelite.data.badge.BadgeData
import com.torvavel.holybiblelite.databinding.BlessAnimViewBinding
import com.torvavel.holybiblelite.databinding.UserDialogBinding
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.church.BlessAnimController
import com.torvavel.holybiblelite.view.main.profile.ImagePreviewActivity
import com.torvavel.holybiblelite.widget.AppRvSpaceDecorator

class UserInfoDialog(
    private val activity: FragmentActivity,
    private val blessCallback: ((data: ChurchUserData) -> Unit)?,
    val loginSuccessCallback: (() -> Unit)?,
) {
    /**
     * May be null, and then `ensureLoggedIn` starts no sign-in and only returns false.
     */
    private val loginHelper = AppLoginHelper.getInstance().findInnerForActivity(activity)
    /**
     * Scoped to the activity's `ViewModelStore`, so every `UserInfoDialog` built on the same
     * activity shares this instance and its LiveData.
     */
    private val viewModel = ViewModelProvider(activity)[InnerViewModel::class.java]
    /**
     * Set only by `showUserById` and never cleared, so every later query result also opens a
     * dialog.
     */
    var anchorView: View? = null
        private set
    /**
     * Keyed by the user id as a string. Entries leave only through `removeUserCache`, so a
     * reopened profile shows the cached object rather than fresh data.
     */
    val userCache = HashMap<String, ChurchUserData>()
    /**
     * Set on each `showDialog` and cleared on dismiss, so a follow result that arrives after the
     * dialog closes changes nothing.
     */
    private var currentUser: ChurchUserData? = null
    /**
     * Replaced by every `showDialog` and not cleared on dismiss, so late callbacks touch the views
     * of the most recently built dialog.
     */
    private var binding: UserDialogBinding? = null
    /**
     * Returns true only when the network is connected and a user is signed in. Otherwise it shows
     * a toast or starts Google sign-in and returns false. The caller's action is not retried after
     * sign-in, and `loginSuccessCallback` runs only when the sign-in callback reports true.
     */
    fun ensureLoggedIn(): Boolean {
        val isNetworkConnected = NetworkUtils.isNetworkConnected(activity)
        if (!isNetworkConnected) {
            ToastUtils.showToast("Please Check Your Network")
            return false
        } else {
            if (UserManager.getInstance().isLoggedIn()) {
                return true
            } else {
                loginHelper?.loginGoogle {
                    if (it) {
                        loginSuccessCallback?.invoke()
                    }
                }
                return false
            }
        }
    }

    init {
        if (activity is BaseViewModelActivity<*, *>) {
            activity.initDialogAction(viewModel)
        }
        // Every result is cached, but a dialog is shown only once an anchor has been stored.
        viewModel.queryUser.observe(activity) {
            userCache[it.userId.toString()] = it
            val view = anchorView
            if (view != null) {
                showDialog(view, it)
            }
        }
        viewModel.followUser.observe(activity) {
            onFollowChanged(it)
        }
        // A failed follow or unfollow emits no followUser: the icon is enabled again when the
        // request ends.
        viewModel.dialogActionMutableLiveData.observe(activity) {
            if (it == BaseViewModel.DialogAction.DISMISS) binding?.ivFollow?.isEnabled = true
        }
    }

    fun removeUserCache(userId: String) {
        userCache.remove(userId)
    }

    fun showDialog(view: View, data: ChurchUserData) {
        AdEvents.logEvent2(activity, "UserInfoPopUp_View")
        // Recorded so that `onFollowChanged` can tell whether a follow result belongs to the
        // profile now on screen.
        currentUser = data
        val inflater = LayoutInflater.from(activity)
        binding = UserDialogBinding.inflate(inflater)
        val dialog = Dialog(activity, R.style.Dialog_Transparent)
        dialog.setOnDismissListener {
            currentUser = null
        }
        val window = dialog.window
        window?.apply {
            setWindowAnimations(R.style.Dialog_Alpha_Bottom_Anim)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.6f)
            dialog.setContentView(binding!!.getRoot())
            // Applied after the content is set, so the dialog spans the full screen width.
            attributes.width = ScreenUtils.getScreenWidthPx(activity)
        }
        binding!!.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        Glide.with(activity).load(data.picture)
            .apply(RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.mipmap.ic_login_header2).error(R.mipmap.ic_login_header2))
            .into(binding!!.ivHeader)
        binding!!.ivHeader.setOnClickListener {
            ImagePreviewActivity.launch(activity, data.picture)
        }
        binding!!.rvList.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
        val adapter = BadgeDefaultAdapter()
        binding!!.rvList.addItemDecoration(
            AppRvSpaceDecorator(
                ScreenUtils.dp2px(activity, 16f),
                ScreenUtils.dp2px(activity, 16f),
                ScreenUtils.dp2px(activity, 4f),
                false
            )
        )
        binding!!.rvList.setAdapter(adapter)
        val allScenes = BadgeManager.getAllScenes()
        val badgeList = ArrayList<BadgeData>()
        // Builds one entry per scene, using the user's `finishCount` for the matching `badgeId`,
        // or 0 when the user has no such badge or no badge list at all.
        allScenes.forEach {
            badgeList.add(
                BadgeData(
                    it.id,
                    data.badgeList?.find { badge -> badge.badgeId == it.id }?.finishCount ?: 0,
                    it
                )
            )
        }
        // Sorts by `finishCount`, highest first, and the stable sort keeps scene order for ties.
        // For example, scenes A, B, C where only B has a count of 3 list as B(3), A(0), C(0).
        adapter.setList(badgeList.sortedWith(BadgeComparator()))
        binding!!.tvName.setText(data.name)
        binding!!.tvPrays.setText(data.totalAmen.toString())
        // Converts milliseconds to whole minutes, truncating, so 150000 ms shows as 2.
        binding!!.tvTime.setText((data.totalDuration / 1000 / 60).toString())
        // Follow and bless actions are hidden on the signed-in user's own profile
        val isSelf =
            UserManager.getInstance().isLoggedIn() && UserManager.getInstance().userData.bibleId == data.userId
        binding!!.ivMood.setImageResource(MoodData.getMoodRes(data.mood))
        binding!!.ivFollow.visibility = if (isSelf) View.GONE else View.VISIBLE
        binding!!.llBless.visibility = if (isSelf) View.GONE else View.VISIBLE
        binding!!.llBlessed.visibility = if (isSelf) View.GONE else View.VISIBLE
        binding!!.ivFollow.setImageResource(if (data.isFollow) R.mipmap.ic_user_followed else R.mipmap.ic_user_follow)
        binding!!.ivFollow.contentDescription = if (data.isFollow) "Unfollow" else "Follow"
        // For other users, the bless state replaces the visibility set above. `INVISIBLE` keeps
        // the swapped view's layout space, so the row does not shift.
        if (!isSelf) {
            if (data.isBlessed) {
                binding!!.llBless.setVisibility(View.INVISIBLE)
                binding!!.llBlessed.setVisibility(View.VISIBLE)
            } else {
                binding!!.llBless.setVisibility(View.VISIBLE)
                binding!!.llBlessed.setVisibility(View.INVISIBLE)
                // `data` is the same object held in `userCache` when the profile came from there.
                // Marking it blessed therefore also shows the blessed state when the profile is
                // reopened from the cache.
                binding!!.llBless.setOnClickListener {
                    if (ensureLoggedIn()) {
                        val blessAnimViewBinding =
                            BlessAnimViewBinding.inflate(LayoutInflater.from(activity))
                        binding!!.flAnimContainer.addView(blessAnimViewBinding.root)
                        binding!!.llBless.setVisibility(View.INVISIBLE)
                        BlessAnimController.create()
                            .sendBless(blessAnimViewBinding, data.userId) { isSuccess, userId ->
                                if (userId == data.userId) {
                                    if (isSuccess) {
                                        data.isBlessed = true
                                        TransitionManager.beginDelayedTransition(
                                            binding!!.getRoot(),
                                            Fade()
                                        )
                                        binding!!.llBlessed.setVisibility(View.VISIBLE)
                                        binding!!.llBless.setVisibility(View.INVISIBLE)
                                        blessCallback?.invoke(data)
                                    } else {
                                        // On failure the bless button comes back so the user can
                                        // try again. The animation view added above stays in the
                                        // container.
                                        binding!!.llBlessed.setVisibility(View.INVISIBLE)
                                        binding!!.llBless.setVisibility(View.VISIBLE)
                                    }
                                }
                            }
                    }
                }
            }
        }

        binding!!.ivFollow.setOnClickListener {
            if (ensureLoggedIn()) {
                // Blocks repeated taps until `onFollowChanged` re-enables the icon, or until the
                // DISMISS dialog action does when the request fails.
                binding!!.ivFollow.isEnabled = false
                if (data.isFollow) {
                    // The follow state shown here is not changed yet. It flips only when the view
                    // model emits `followUser`.
                    viewModel.removeFriend(data)
                } else {
                    viewModel.addFriend(data)
                }
            } else {
                // Closes the profile dialog, whether sign-in was started or the network was down.
                dialog.dismiss()
                return@setOnClickListener
            }
        }
        binding!!.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        dialog.show()
    }

    /**
     * Orders badges by descending `finishCount`.
     */
    private class BadgeComparator : Comparator<BadgeData> {
        override fun compare(o1: BadgeData, o2: BadgeData): Int {
            return compareValues(o2.finishCount, o1.finishCount)
        }
    }

    /**
     * Stores the anchor first, so that an asynchronous query result can still find it.
     */
    fun showUserById(view: View, userId: String) {
        anchorView = view
        val userData = userCache[userId]
        if (userData != null) {
            showDialog(view, userData)
        } else {
            viewModel.queryUser(userId)
        }
    }

    /**
     * Toggles the stored state rather than copying the emitted user's `isFollow`, so each emission
     * for the shown user flips it exactly once. It also re-applies the bless visibility, which
     * restores the bless button if it is still unblessed.
     */
    fun onFollowChanged(it: ChurchUserData) {
        val userData = currentUser
        if (userData != null && userData.userId == it.userId) {
            userData.isFollow = !userData.isFollow
            binding?.also { binding ->
                binding.ivFollow.isEnabled = true
                binding.ivFollow.setImageResource(if (userData.isFollow) R.mipmap.ic_user_followed else R.mipmap.ic_user_follow)
                binding.ivFollow.contentDescription = if (userData.isFollow) "Unfollow" else "Follow"
                if (userData.isBlessed) {
                    binding.llBless.setVisibility(View.INVISIBLE)
                    binding.llBlessed.setVisibility(View.VISIBLE)
                } else {
                    binding.llBless.setVisibility(View.VISIBLE)
                    binding.llBlessed.setVisibility(View.INVISIBLE)
                }
            }
        }
    }
}
