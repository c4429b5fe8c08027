/*
 * A multi-type list adapter that shows church check-in users mixed with native ad rows, with
 * convert choosing the binder by itemType. A content row shows the name, mood, avatar, an optional
 * bless time and bless text, and either a bless button or a blessed label, depending on the
 * constructor flags and the row's state. Tapping bless plays an animation through
 * BlessAnimController and updates the row when its callback reports back. A lazily built
 * UserInfoDialog shows user profiles and reports blesses back into the list. removeSelf hides or
 * restores the logged-in user's own row, caching that row in mUserData so it can be put back.
 */
package com.torvavel.holybiblelite.view.church

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdNativeControlNew
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.data.ChurchUserData
import com.torvavel.holybiblelite.data.MoodData
import com.torvavel.holybiblelite.databinding.BlessAnimViewBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.extra.setClickListener
import com.torvavel.holybiblelite.view.dialog.UserInfoDialog
import com.torvavel.holybiblelite.widget.anim.HeadAnimViewGroup
import com.google.android.ads.nativetemplates.TemplateView

/**
 * showBlessTime and showBlessStr fix which optional lines every row shows; showBlessAction can
 * change, but it is read only at bind time, so a change reaches rows only when they are bound
 * again.
 */
class UserAdapter constructor(val activity: FragmentActivity,
                              val showBlessTime: Boolean,
                              val showBlessStr: Boolean,
                              var showBlessAction: Boolean = true
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    interface UserDialogAction{
        fun onAction()
    }

    var mUserDialogAction: UserDialogAction? = null
    var blessUserDialog: UserInfoDialog? = null
    set(value) {
        field = value
    }
        get() {
            // The dialog is built on first read, so assigning null makes the next read create a
            // fresh one. Its first callback passes a null view to the view listener and marks the
            // matching row blessed. Its second callback forwards to mUserDialogAction.
            if (field == null) {
                field = UserInfoDialog(activity, {
                    mViewListener?.onClick(null)
                    notifyItemBlessChange(it)
                }){
                    mUserDialogAction?.onAction()
                }
            }
            return field
        }

    private fun notifyItemBlessChange(data: ChurchUserData) {
        // The loop indexes the backing list, so headerLayoutCount is added to turn the index into
        // an adapter position before notifying, e.g. with one header, list index 2 refreshes
        // position 3. It stops at the first matching userId.
        data@ for (index in 0 until this.data.size) {
            val item = getItem(index)
            if (item is ChurchUserData) {
                if (item.userId == data.userId) {
                    item.isBlessed = true
                    notifyItemChanged(index + headerLayoutCount)
                    break@data
                }
            }
        }
    }


    companion object {
        var TYPE_CONTENT = 0
            private set

        var TYPE_AD = 1
            private set
    }
    private val nativeControl by lazy { AdNativeControlNew.createInstance(activity.lifecycle) }

    private var mViewListener: AdEvents.ViewClickListener? = null

    var mUserData: ChurchUserData? = null

    init {
        addItemType(TYPE_CONTENT, R.layout.church_check_in_list_item_view)
        addItemType(TYPE_AD, R.layout.ad_pure_view)
        addChildClickViewIds(R.id.tvShare)
    }

    private fun onBindAd(holder: BaseViewHolder, data: MultiItemEntity) {
        holder.getView<TemplateView>(R.id.adView).let {
            // Each ad view is tagged with its adapter position, e.g. position 5 gives "native5".
            it.setInnerId("native${holder.adapterPosition}")
            val adId = AdSlot.BANNER_OTHER.id
            nativeControl.loadNativeAdWhenVisible(context, adId, it, 0L, true)
        }
    }

    private fun onBindContent(holder: BaseViewHolder, data: ChurchUserData) {
        if (showBlessStr) {
            holder.setVisible(R.id.llBlessStr, true)
            holder.setText(R.id.tvBlessStr, data.blessStr)
        } else {
            holder.setGone(R.id.llBlessStr, true)
        }
        holder.setText(R.id.tvUserName, data.name)

        holder.setGone(R.id.tvBlessTime, !showBlessTime)
        holder.setText(R.id.tvBlessTime, String.format("\uD83D\uDE4F  %s", data.timeStr))

        // The bless button shows only for another user's row that is not yet blessed while
        // showBlessAction is true. The blessed label shows only for another user's blessed row
        // with the action enabled. For example, another user's blessed row hides llBless and shows
        // tvBlessed.
        val isSelf = UserManager.getInstance().isLoggedIn() && UserManager.getInstance().userData.bibleId == data.userId
        holder.setGone(R.id.llBless, isSelf || data.isBlessed || !showBlessAction)
        holder.setGone(R.id.tvBlessed, isSelf || !data.isBlessed || !showBlessAction)

        holder.setImageResource(R.id.ivMood, MoodData.getMoodRes(data.mood))

        val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_login_header2)
        // While an avatar is loading, the default drawable is always shown. If the load fails
        // while offline, a random head image is shown instead of the default.
        val placeHolder = if (NetworkUtils.isNetworkConnected(context)) drawable else HeadAnimViewGroup.randomHead(context)
        Glide.with(context).load(data.picture)
            .circleCrop()
            .placeholder(R.mipmap.ic_login_header2)
            .error(placeHolder)
            .into(holder.getView<ImageView>(R.id.ivHeader))

        holder.getView<View>(R.id.userLayer).setClickListener { v ->
            showUserDialog(holder.getView(R.id.ivHeader), data)
        }

        val flAnimContainner = holder.getView<FrameLayout>(R.id.flAnimContainer)
        // A recycled holder may still hold an earlier bless animation, so the container is emptied
        // on every bind.
        flAnimContainner.removeAllViews()
        holder.getView<View>(R.id.llBless).setClickListener { view ->
            mViewListener?.onClick(view)
            // The dialog's cached entry for this user is dropped first, and the bless goes ahead
            // only if ensureLoggedIn returns true.
            blessUserDialog?.removeUserCache(data.userId.toString())
            if (blessUserDialog?.ensureLoggedIn() == true) {
                val binding = BlessAnimViewBinding.inflate(LayoutInflater.from(context))
                flAnimContainner.addView(binding.root)
                // The button stays hidden while the animation runs and is shown again only if
                // sending fails.
                holder.setVisible(R.id.llBless, false)
                BlessAnimController.create().sendBless(binding, data.userId) { success, targetId ->
                    if (targetId == data.userId) {
                        if (success) {
                            data.isBlessed = true
                            TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup, Fade())
                            holder.setVisible(R.id.tvBlessed, true)
                            holder.setGone(R.id.llBless, true)
                        } else {
                            holder.setVisible(R.id.llBless, true)
                        }
                    }
                }
            }
        }
    }

    private fun showUserDialog(view: View, data: ChurchUserData) {
        AdEvents.logEvent2(context, "Userpop_View")
        blessUserDialog?.showUserById(view, data.userId.toString())
    }

    fun updateUserDialog(){}

    override fun convert(baseViewHolder: BaseViewHolder, userData: MultiItemEntity) {
        // Any item type other than TYPE_CONTENT is bound as an ad row.
        if (userData.itemType == TYPE_CONTENT) {
            onBindContent(baseViewHolder, userData as ChurchUserData)
        } else {
            onBindAd(baseViewHolder, userData)
        }
    }

    fun setViewListener(viewListener: AdEvents.ViewClickListener?) {
        mViewListener = viewListener
    }

    fun blessUser(userId: Long) {
        // Marks the first row with a matching userId as blessed and refreshes it at its index in
        // the backing list.
        data@ for (index in 0 until data.size) {
            val item = getItem(index)
            if (item is ChurchUserData) {
                if (item.userId == userId) {
                    item.isBlessed = true
                    notifyItemChanged(index)
                    break@data
                }
            }
        }
    }

    // Removes or re-inserts the logged-in user's own entry at the top of the list
    fun removeSelf(remove: Boolean) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return
        }
        // The own row is looked up only while nothing is cached. Keeping it in mUserData lets a
        // later call re-insert it after it has been removed from the list.
        if (mUserData == null) {
            val currentId = UserManager.getInstance().userData.bibleId
            data@ for (index in 0 until data.size) {
                val item = getItem(index)
                if (item is ChurchUserData) {
                    if (item.userId == currentId) {
                        mUserData = item
                        break@data
                    }
                }
            }
        }
        mUserData?.let {
            // Removal notifies only when the row was present, and re-insertion happens only when
            // it is absent, so repeated calls with the same flag change nothing. For example,
            // calling removeSelf(true) twice removes the row once, and removeSelf(false) then puts
            // it back at index 0.
            val indexOf = data.indexOf(it)
            if (remove) {
                data.remove(it)
                if (indexOf >= 0) {
                    notifyItemRemoved(indexOf)
                }
            } else {
                if (indexOf < 0) {
                    data.add(0, it)
                    notifyItemInserted(0)
                }
            }
        }
    }

    fun setUserDialogAction(action: UserDialogAction?) {
        mUserDialogAction = action
    }

}
