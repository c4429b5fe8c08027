/*
 * Shows the user's invite count, the invited users and a five-column grid of invitation progress
 * from InviteDetailPresenter, and lets the user share an invite link. Tapping the invite row needs
 * a logged-in user with data. Otherwise it opens Google login and sets waitLogin, and onResume
 * replays the click once after login succeeds. With a user present, createInvitationUrl builds a
 * Firebase short dynamic link carrying the uid and stores it through the presenter. It then opens
 * a share sheet, copies the message to the clipboard and shows a toast.
 */
package com.torvavel.holybiblelite.view.invite

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.activity.BaseActivity
import com.torvavel.holybiblelite.model.bean.book.InvitationEntity
import com.torvavel.holybiblelite.model.bean.user.UserEntity
import com.torvavel.holybiblelite.presenter.invite.InviteDetailContract
import com.torvavel.holybiblelite.presenter.invite.InviteDetailPresenter
import com.torvavel.holybiblelite.utils.AnalyticsUtils
import com.torvavel.holybiblelite.utils.CommonUtils
import com.torvavel.holybiblelite.utils.extra.ShareHelper
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.invite.adapter.InviteDetailAdapter
import com.torvavel.holybiblelite.view.main.GoogleLoginActivity
import com.torvavel.holybiblelite.view.main.adapter.InvitationRegAdapter
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class InviteDetailActivity : BaseActivity<InviteDetailPresenter>(), InviteDetailContract.InviteDetailView, View.OnClickListener {
    @JvmField
    @BindView(R.id.iv_exit)
    var mIvExit: ImageView? = null

    @JvmField
    @BindView(R.id.toolbar)
    var mToolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.tv_exit)
    var mTvExit: TextView? = null

    @JvmField
    @BindView(R.id.rv_invite)
    var rvInvite: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_invite_count)
    var tvInviteCount: TextView? = null

    @JvmField
    @BindView(R.id.rv_invitation_list)
    var rvInvitationList: RecyclerView? = null


    //邀请相关数量
    @JvmField
    @BindView(R.id.tv_invitation_hint)
    var mTvInvitationHint: TextView? = null

    @JvmField
    @BindView(R.id.rl_invitation_to_register)
    var rlInvitationToRegister: LinearLayout? = null

    /**
     * Set before launching login so that the next onResume retries the invite click one time.
     */
    private var waitLogin : Boolean = false

    private var invitationRegAdapter: InvitationRegAdapter? = null

    override fun getLayoutView(): Int {
        return R.layout.activity_invite_detail
    }

    override fun initViewCreate() {
        super.initViewCreate()

        // userData may be null; a null user counts as zero invites with an empty invited list.
        val user = mPresenter.userData
        if ((user?.inviteNum ?: 0) <= 0){
            tvInviteCount?.text = "Add Friends and Share God's Word"
        }else{
            tvInviteCount?.text = "${user?.inviteNum ?: 0} Friends you've invited"
        }
        rvInvite?.adapter = InviteDetailAdapter().apply {
            this.setList(user?.inviteUserList ?: emptyList())
        }

        // 邀请进度列表
        rvInvitationList?.setHasFixedSize(true)
        rvInvitationList?.setItemAnimator(null)
        // Progress items are laid out five per row.
        val glmInvitation = GridLayoutManager(this, 5)
        glmInvitation.orientation = RecyclerView.VERTICAL
        rvInvitationList?.layoutManager = glmInvitation
        invitationRegAdapter = InvitationRegAdapter()
        invitationRegAdapter?.animationEnable = false
        rvInvitationList?.adapter = invitationRegAdapter
        rlInvitationToRegister?.setOnClickListener(this)
        // Runs last because it asks the presenter for progress data, which arrives later in
        // showInvitationDataSuccess and needs invitationRegAdapter to exist already.
        initInvitationView(user)

    }

    override fun initToolbar() {
        super.initToolbar()
        setSupportActionBar(mToolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        mTvExit?.visibility = View.VISIBLE
        mTvExit?.text = "Today"
        mIvExit?.setOnClickListener {
            finish()
        }
        mTvExit?.setOnClickListener {
            finish()
        }
    }

    private fun initInvitationView(user: UserEntity?) {
        // A null user or fewer than five invites shows the goal text; for example, 3 invites shows
        // the goal and 7 shows "You've invited 7 friends…".
        if (user == null || user.inviteNum < 5) {
            mTvInvitationHint?.text = "Invite 5 friends to permanently remove the ads"
        } else {
            mTvInvitationHint?.text = "You've invited ${user.inviteNum} friends and permanently remove the ads."
        }
        // Both branches pass inviteNum, using 0 when there is no user.
        if (user!=null && user.inviteNum !=0){
            mPresenter.getInvitationData(user.inviteNum)
        }else{
            mPresenter.getInvitationData(0)
        }

    }

    override fun showInvitationDataSuccess(invitaList: List<InvitationEntity>) {
        invitationRegAdapter?.setList(invitaList)
    }


    override fun onResume() {
        super.onResume()
        if (waitLogin) {
            // Cleared before the checks, so a cancelled or failed login doesn't retry on later
            // resumes.
            waitLogin = false
            if (mPresenter.loginStatus) {
                if (mPresenter.userData != null) {
                    // performClick goes back into onClick, which now finds the user and builds the
                    // link.
                    rlInvitationToRegister?.performClick()
                }
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, InviteDetailActivity::class.java))
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.rl_invitation_to_register) {
            AnalyticsUtils.setDailyEvent(this, "Today_AddFriendsClick", mPresenter.getChaennelStr())
            if (mPresenter.loginStatus) {
                // Being logged in without user data still sends the user to login, the same as
                // being logged out.
                mPresenter.userData?.let { it1 ->
                    createInvitationUrl(it1.uid)
                } ?: kotlin.run {
                    waitLogin = true
                    GoogleLoginActivity.startGoogleLoginAty(this, 25)
                }
            } else {
                waitLogin = true
                GoogleLoginActivity.startGoogleLoginAty(this, 25)
            }
        }
    }


    private fun createInvitationUrl(uid: String) {
        //用uid构造邀请链接
        val _uri = "https://invite.example/?invitedby=$uid"
        // Shortening runs asynchronously, and only a success listener is attached, so nothing
        // happens if link creation fails.
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(_uri))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.torvavel.holybiblelite").setMinimumVersion(1).build())
                .buildShortDynamicLink()
                .addOnSuccessListener { shortDynamicLink ->
                    val mInvitationUrl = shortDynamicLink.shortLink.toString()
                    // An empty short link isn't stored, but sharing and copying below still run
                    // with it.
                    if (!TextUtils.isEmpty(mInvitationUrl)) {
                        Log.e("12133rrr", "mInvitationUrl:$mInvitationUrl")
                        mPresenter.setInvitationUrl(mInvitationUrl)
                    }
                    //复制的时候加上发送 邀请 mInvitationUrl
                    val sendText = "Join us as we pray for God's Word to reach every person on Earth\n$mInvitationUrl"
                    // The same text is shared, copied to the clipboard, and then confirmed with a
                    // toast.
                    ShareHelper.shareGeneric(this, text = sendText)
                    CommonUtils.setClipboard(this, sendText)
                    ToastUtils.showToast("Copy Succeed")

                }
    }
}
