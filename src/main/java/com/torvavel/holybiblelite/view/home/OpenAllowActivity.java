/*
 * Dialog-style guide screen that plays an animated finger over a picture. Its title tells the user
 * to find the "Daily Bible" entry and turn on its switch. initImmersionBar styles the system bars.
 * Only the close icon ends the screen. startOpenAllowAty launches the screen half a second after
 * being called.
 */
package com.torvavel.holybiblelite.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.activity.BaseDialogActivity;
import com.torvavel.holybiblelite.presenter.home.OpenAllowContract;
import com.torvavel.holybiblelite.presenter.home.OpenAllowPresenter;
import com.torvavel.holybiblelite.widget.anim.FingerAnimViewGroup;
import com.gyf.immersionbar.ImmersionBar;

public class OpenAllowActivity extends BaseDialogActivity<OpenAllowPresenter> implements OpenAllowContract.OpenAllowView, View.OnClickListener {
    @BindView(R.id.iv_guide)
    FingerAnimViewGroup iv_guide;
    @BindView(R.id.view_tag)
    View viewTag;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.tv_title)
    TextView mTvName;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_open_allow_layout;
    }

    @Override
    protected void initImmersionBar() {
        // Tints the navigation bar with black_50, keeps content clear of system bars, and uses
        // dark status text and dark navigation icons.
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
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        // viewTag and rl_content share the click listener but fall to the default branch. Taps on
        // them are therefore consumed and do nothing, and only iv_close finishes.
        viewTag.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mRlContent.setOnClickListener(this);
        // Html.fromHtml renders the colored phrase and the <br> line break. The color comes from
        // the green_3BCA8C resource value inserted into the font tag.
        mTvName.setText(Html.fromHtml("Find the <font color='"+getResources().getColor(R.color.green_3BCA8C)+"'>“Daily Bible”</font><br>and and turn on the switch"));
        // The finger animation starts once the views are set up.
        iv_guide.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void startOpenAllowAty(Context context){
        // A Handler built this way uses the calling thread's Looper, so this must be called from a
        // thread that has one, such as the main thread.
        Handler handler=new Handler();
        Runnable runnable=new Runnable(){
            @Override
            public void run() {
                Intent intent = new Intent(context, OpenAllowActivity.class);
                context.startActivity(intent);
            }
        };
        // Waits 500 ms before starting the screen. The context passed in must still be able to
        // start activities when the delay ends.
        handler.postDelayed(runnable, 500);
    }
}
