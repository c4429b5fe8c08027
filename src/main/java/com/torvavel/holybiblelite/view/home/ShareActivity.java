/*
 * Shows a dialog listing the ShareEntity items passed to startShareAty and shares them together
 * with an invitation link. onStart asks the presenter for the user and shows either the sign-in or
 * the share button. Signing in goes through the Google login screen, whose result lands in
 * onActivityResult. Both paths end in createInvitationUrl, which builds a short Firebase Dynamic
 * Link for the user's uid and, on success, copies the verse text plus link, opens sharing and
 * closes the dialog.
 */
package com.torvavel.holybiblelite.view.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.activity.BaseDialogActivity;
import com.torvavel.holybiblelite.model.bean.book.ShareEntity;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;
import com.torvavel.holybiblelite.presenter.home.ShareContract;
import com.torvavel.holybiblelite.presenter.home.SharePresenter;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.extra.ShareHelper;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.view.home.adapter.ShareAdapter;
import com.torvavel.holybiblelite.view.main.GoogleLoginActivity;
import com.torvavel.holybiblelite.widget.NoTouchRecyclerView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ShareActivity extends BaseDialogActivity<SharePresenter> implements ShareContract.ShareView, View.OnClickListener {
    @BindView(R.id.view_tag)
    View viewTag;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.fl_share)
    FrameLayout mFlShare;
    @BindView(R.id.fl_sign_in)
    FrameLayout mFlSignIn;
    @BindView(R.id.rv_content)
    NoTouchRecyclerView mRvContent;

    /**
     * Read from the "entity" extra; createContent walks every entry, but only the first entry's
     * note is used.
     */
    private ArrayList<ShareEntity> mShareList;// 带分享的内容集合
    private int mAtyType;
    private String mContent;
    private ShareAdapter mAdapter;
    private GoogleSignInClient mGoogleSignInClient;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_share_layout;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.black_50)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // startShareAty always stores the list in a Bundle under "entity", so getExtras() is
        // non-null when the screen is opened through it.
        mShareList = (ArrayList<ShareEntity>) getIntent().getExtras().getSerializable("entity");
        // startShareAty never sets "aty_type", so this stays 0 for screens opened that way.
        mAtyType = getIntent().getIntExtra("aty_type", 0);
        // mAdapter is created by initRecyclerView inside initViewCreate, so this step has to run
        // after the views are set up.
        mAdapter.setList(mShareList);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvContent.setLayoutManager(manager);
        mAdapter = new ShareAdapter();
        mAdapter.setAnimationEnable(false);
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        initRecyclerView();

        // viewTag and mIvClose both finish the screen; mRlContent gets a listener with no case in
        // onClick, so its taps are taken without any action.
        viewTag.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mRlContent.setOnClickListener(this);
        mFlSignIn.setOnClickListener(this);
        mFlShare.setOnClickListener(this);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
    }

    /**
     * Exactly one of the two buttons is visible: a null user means signed out and shows sign-in,
     * and any other user shows share.
     */
    private void updateUI(UserEntity entity) {
        if (entity == null) {
            mFlSignIn.setVisibility(View.VISIBLE);
            mFlShare.setVisibility(View.GONE);
        } else {
            mFlSignIn.setVisibility(View.GONE);
            mFlShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_sign_in:
                // While the presenter reports a login, a tap here does nothing; updateUI normally
                // hides this button then.
                if (!mPresenter.getLoginStatus()) {
                    AnalyticsUtils.setDailyEvent(mContext, "ShareFrame_GoogleLogin", mPresenter.getChaennelStr());
                    GoogleLoginActivity.startGoogleLoginAty(mContext, 25);
                }
                break;
            case R.id.fl_share:
                // Uses the presenter's stored user; this button is shown only after updateUI saw a
                // non-null user.
                createInvitationUrl(mPresenter.getUserData());
                break;
            case R.id.view_tag:
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The list is put in as a Serializable, so every ShareEntity in it must be serializable; no
     * "aty_type" extra is set.
     */
    public static void startShareAty(Context mContext, ArrayList<ShareEntity> list) {
        Intent intent = new Intent(mContext, ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", list);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 25: request code passed to the Google login screen
        if (requestCode == 25 && data != null) {
            // The login screen returns the signed-in user under "entity"; a null user leaves the
            // screen unchanged.
            UserEntity entity = (UserEntity) data.getSerializableExtra("entity");
            if (entity != null) {
                // Shares straight after a successful login, without a second tap on the share
                // button.
                createInvitationUrl(entity);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen comes back into view, so the buttons follow the presenter's
        // current login state, also after the login screen closes.
        updateUI(mPresenter.getUserData());
    }

    /**
     * Builds the share text: each entry's content on its own line, then a "from" line when its
     * source is non-empty, and finally the first entry's note after a blank line. Entries A (from
     * X) and B (no source) with note N give "A\nfrom X\nB\n\nN". Needs at least one entry, since
     * get(0) runs first.
     */
    private String createContent() {
        String content = "";
        ShareEntity shareEntity = mShareList.get(0);

        for (int i = 0; i < mShareList.size(); i++) {
            ShareEntity entity = mShareList.get(i);
            if (TextUtils.isEmpty(entity.getFrom())) {
                content += entity.getContent() + "\n";
            } else {
                content += entity.getContent() + "\n" + "from " + entity.getFrom() + "\n";
            }
        }

        if (!TextUtils.isEmpty(shareEntity.getNote())) {
            content += "\n" + shareEntity.getNote();
        }
        return content;
    }

    /**
     * Runs asynchronously and needs a non-null user, whose uid goes into the invitedby query of
     * the deep link; the link targets the app's package with minimum version 1. Only a success
     * listener is attached, so if link creation fails nothing is shared and the dialog stays open.
     */
    private void createInvitationUrl(UserEntity userEntity) {
        String link = "https://invite.example/?invitedby=" + userEntity.getUid();
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link))
                .setDomainUriPrefix("https://applinks.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.torvavel.holybiblelite")
                        .setMinimumVersion(1)
                        .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        String link = shortDynamicLink.getShortLink().toString();

                        // Switches to the share button, which matters when the user arrived here
                        // from onActivityResult.
                        updateUI(userEntity);

                        String content = createContent() + "\nConnect with God at \n" + link;
                        // The same text goes to the clipboard and to ShareHelper, so the toast
                        // reports the copy even if sharing is cancelled.
                        CommonUtils.setClipboard(mContext, content);
                        ShareHelper.shareGeneric(mContext, null, content);

                        ToastUtils.showToast("Copy Succeed");
                        AnalyticsUtils.setDailyEvent(mContext, "ShareFrame_ShareClick", mPresenter.getChaennelStr());
                        // Closes the dialog once sharing has been handed off.
                        finish();
                    }
                });
    }
}
