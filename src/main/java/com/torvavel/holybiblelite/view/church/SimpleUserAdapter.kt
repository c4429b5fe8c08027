/*
 * Binds church user rows showing the user's name, avatar and bless state. Tapping an avatar opens
 * one UserInfoDialog, created lazily and reused; blessing from that dialog marks the matching row
 * blessed. Tapping a row's bless button plays an animation through BlessAnimController and
 * switches the row to blessed when the send succeeds. Both bless paths notify mViewListener, and
 * the dialog's second callback is forwarded to mUserDialogAction.
 */
package com.torvavel.holybiblelite.view.church

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.ChurchUserData
import com.torvavel.holybiblelite.databinding.BlessAnimViewBinding
import com.torvavel.holybiblelite.databinding.PrayResultUserItemViewBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AdEvents.ViewClickListener
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.extra.setClickListener
import com.torvavel.holybiblelite.view.dialog.UserInfoDialog
import com.torvavel.holybiblelite.widget.anim.HeadAnimViewGroup

class SimpleUserAdapter(val activity: FragmentActivity) : BaseQuickAdapter<ChurchUserData, BaseViewHolder>(R.layout.pray_result_user_item_view) {

    /**
     * The getter builds the dialog on first access and caches it in the field. The first callback
     * notifies the view listener with a null view, then marks the blessed user's row. The second
     * callback forwards to the dialog action.
     */
    var blessUserDialog: UserInfoDialog? = null
        get() {
            if (field == null) {
                field = UserInfoDialog(activity, {
                    mViewListener?.onClick(null)
                    notifyItemBlessChange(it)
                }, {
                    mUserDialogAction?.onAction()
                })
            }
            return field
        }

    /**
     * Finds the first row whose userId matches and refreshes it. The position is shifted by
     * headerLayoutCount because adapter positions count headers; with one header, data index 2
     * becomes position 3.
     */
    private fun notifyItemBlessChange(data: ChurchUserData) {
        for (index in 0 until this.data.size) {
            val element = getItem(index)
            if (element.userId == data.userId) {
                element.isBlessed = true
                notifyItemChanged(index + headerLayoutCount)
                return
            }
        }
    }

    private fun showUserDialog(view: View, data: ChurchUserData) {
        AdEvents.logEvent2(context, "Userpop_View")
        blessUserDialog?.showUserById(view, data.userId.toString())
    }

    /**
     * Marks the first row with this userId as blessed and refreshes it; if no row matches, nothing
     * changes.
     */
    fun blessUser(userId: Long) {
        for (index in 0 until data.size) {
            val element = getItem(index)
            if (element.userId == userId) {
                element.isBlessed = true
                notifyItemChanged(index)
                return
            }
        }
    }

    var mUserDialogAction: UserAdapter.UserDialogAction? = null

    fun setUserDialogAction(mUserDialogAction: UserAdapter.UserDialogAction?) {
        this.mUserDialogAction = mUserDialogAction
    }

    private var mViewListener: ViewClickListener? = null

    fun setViewListener(mViewListener: ViewClickListener?) {
        this.mViewListener = mViewListener
    }

    /**
     * The user's own row shows neither bless label. Example: logged in with bibleId equal to
     * item.userId, both views are hidden; for another user with isBlessed true, only tvBlessed
     * shows.
     */
    override fun convert(holder: BaseViewHolder, item: ChurchUserData) {
        val binding = PrayResultUserItemViewBinding.bind(holder.itemView)
        binding.tvUserName.text = item.name
        val login = UserManager.getInstance().isLoggedIn()
        val isMine = login && UserManager.getInstance().userData.bibleId == item.userId
        val showBtn = !isMine && !item.isBlessed
        binding.tvBless.isVisible = showBtn
        binding.tvBlessed.isVisible = !isMine && item.isBlessed
        // The placeholder is always the default head. When offline, a failed load shows a random
        // head from HeadAnimViewGroup instead of the default.
        var drawable = ContextCompat.getDrawable(context, R.mipmap.ic_login_header2)
        if (!NetworkUtils.isNetworkConnected(context)) {
            drawable = HeadAnimViewGroup.randomHead(context)
        }
        Glide.with(context)
            .load(item.picture)
            .circleCrop()
            .placeholder(R.mipmap.ic_login_header2)
            .error(drawable)
            .into(binding.ivHeader)
        binding.ivHeader.setOnClickListener {
            showUserDialog(binding.ivHeader, item)
        }
        // Holders are recycled, so any bless animation left from an earlier bind is removed.
        binding.flAnimContainer.removeAllViews()

        // The tap always notifies the listener and drops the dialog's cache for this user. The
        // animation runs only if ensureLoggedIn returns true. The button is made invisible, not
        // gone, so the layout keeps its space while the animation plays.
        binding.tvBless.setClickListener {
            mViewListener?.onClick(it)
            blessUserDialog?.removeUserCache(item.userId.toString())
            if (blessUserDialog?.ensureLoggedIn() == true) {
                val anim = BlessAnimViewBinding.inflate(LayoutInflater.from(context))
                binding.flAnimContainer.addView(anim.root)
                binding.tvBless.isInvisible = true
                BlessAnimController.create().sendBless(anim, item.userId) { success, userId ->
                    if (userId != item.userId) return@sendBless
                    if (success) {
                        item.isBlessed = true
                        TransitionManager.beginDelayedTransition(binding.root, Fade())
                        binding.tvBlessed.isVisible = true
                        binding.tvBless.isVisible = false
                    } else {
                        binding.tvBless.isVisible = true
                    }
                }
            }
        }
    }
}
