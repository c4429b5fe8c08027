/*
 * Shows a bottom dialog with chosen share entries and either a sign-in button or a share button,
 * depending on login state. bindListeners creates the adapter through initRecyclerView, and
 * populateViews dereferences it with !!, so bindListeners must run first. Sharing asks Firebase
 * Dynamic Links for a short invite link that carries the user's uid. On success, the dialog joins
 * the entries' text with the link, copies it to the clipboard, opens a generic share, shows a
 * toast, logs an event and dismisses. Signing in from the dialog runs the same share once the
 * Google login callback fires.
 */
package com.torvavel.holybiblelite.view.home

import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.BibleUserData
import com.torvavel.holybiblelite.databinding.ActivityShareLayoutBinding
import com.torvavel.holybiblelite.model.bean.book.ShareEntity
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.extra.ShareHelper
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.torvavel.holybiblelite.view.home.adapter.ShareAdapter
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class ShareDialog(
    private val shareList: ArrayList<ShareEntity>?,
    mContext: FragmentActivity,
    private val loginListener: AppLoginHelper.Inner?
) : BaseBindingDialog<ActivityShareLayoutBinding>(mContext), View.OnClickListener {
    private var adapter: ShareAdapter? = null
    val activity: FragmentActivity

    init {
        this.activity = mContext
    }

    /**
     * Requires shareList to be non-null and non-empty: the !! and [0] throw otherwise. Each entry
     * adds its content and, when from is set, a "from" line, followed by a line break. For a first
     * entry with content "A" and from "B", text becomes "A\nfrom B\n". Only the first entry's note
     * is appended, after the loop.
     */
    private fun buildShareText(): String {
        var text = ""
        val firstShare = shareList!![0]
        for (i in shareList.indices) {
            val share = shareList[i]
            text =
                if (!share.from.isNullOrEmpty()) """
     $text${share.content}
     from ${share.from}
     
     """.trimIndent() else """
     $text${share.content}
     
     """.trimIndent()
        }
        if (!firstShare.note.isNullOrEmpty()) {
            text = """
            $text
            ${firstShare.note}
            """.trimIndent()
        }
        return text
    }

    /**
     * The uid goes into the invitedby query of the long link, which is then shortened
     * asynchronously; everything below runs only in the success listener.
     */
    private fun shareInviteLink(data: BibleUserData) {
        val invitedLink = "https://invite.example/?invitedby=" + data.uid
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse(invitedLink))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.torvavel.holybiblelite").setMinimumVersion(1)
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener() { shortDynamicLink ->
                if (!this.isShowing) return@addOnSuccessListener
                // Reaching this line means the dialog was still open when the short link arrived;
                // a result that comes after dismissal is dropped by the check above.
                val link: Uri? = shortDynamicLink.shortLink
                val inviteLink = link.toString()
                // After a sign-in started from this dialog, this swaps the sign-in button for the
                // share button.
                updateLoginView()
                // The message is the entries' text, then the invitation line, then the short link.
                val message = """
                     ${buildShareText()}
                     Connect with God at 
                     $inviteLink
                     """.trimIndent()
                // The clipboard copy and the share target receive the same message.
                AndroidUtils.copyToClipboard(activity, message)
                ShareHelper.shareGeneric(activity, text = message)
                ToastUtils.showToast("Copy Succeed")
                AdEvents.logEvent2(activity, "ShareFrame_ShareClick")
                dismiss()
            }
    }

    private fun initRecyclerView() {
        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        binding.rvContent.setLayoutManager(layoutManager)
        adapter = ShareAdapter()
        // Turns off the adapter's item animations for this list.
        adapter!!.animationEnable = false
        binding.rvContent.setAdapter(adapter)
    }

    /**
     * Exactly one of the sign-in and share buttons is visible at a time.
     */
    private fun updateLoginView() {
        if (!UserManager.getInstance().isLoggedIn()) {
            binding.flSignIn.visibility = View.VISIBLE
            binding.flShare.visibility = View.GONE
        } else {
            binding.flSignIn.visibility = View.GONE
            binding.flShare.visibility = View.VISIBLE
        }
    }

    override fun createBinding(): ActivityShareLayoutBinding {
        return ActivityShareLayoutBinding.inflate(getLayoutInflater())
    }

    override fun populateViews() {
        super.populateViews()
        // Relies on the adapter created by initRecyclerView in bindListeners.
        adapter!!.setList(shareList)
        updateLoginView()
    }

    override fun bindListeners() {
        super.bindListeners()
        initRecyclerView()
        binding.viewTag.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        // rlContent matches no branch in onClick, so taps on it are consumed and do nothing.
        binding.rlContent.setOnClickListener(this)
        binding.flSignIn.setOnClickListener(this)
        binding.flShare.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.fl_share -> {
                shareInviteLink(UserManager.getInstance().userData)
            }

            R.id.iv_close, R.id.view_tag -> {
                dismiss()
            }

            R.id.fl_sign_in -> {
                if (!UserManager.getInstance().isLoggedIn()) {
                    AdEvents.logEvent2(activity, "ShareFrame_GoogleLogin")
                    // Runs only while logged out; after login, the callback shares using the newly
                    // current user data. With a null loginListener, only the event is logged.
                    loginListener?.loginGoogle { _ -> shareInviteLink(UserManager.getInstance().userData) }
                }
            }
        }
    }

    override val widthRatio = 1f

    override val gravity = Gravity.BOTTOM
}
