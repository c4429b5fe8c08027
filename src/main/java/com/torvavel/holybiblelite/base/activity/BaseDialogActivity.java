/*
 * Activity base for screens shown as a dialog. Before anything else, onCreate stretches the window
 * over the screen, gives it a black_50 status bar and background and lets a touch outside finish
 * it; it then injects dependencies and runs the parent hook chain. Unlike BaseActivity, the
 * presenter is attached in initViewCreate, after the layout is set and bound, so earlier hooks see
 * it unattached; onDestroy detaches it. A nested receiver maps forced-offline, login and logout
 * broadcasts to openLoginPage and operationLogInAndOut. Most view-state methods are empty for
 * subclasses.
 */
package com.torvavel.holybiblelite.base.activity;

import android.Manifest;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.ErrorView;
import com.torvavel.holybiblelite.base.atymanage.ActivityStack;
import com.torvavel.holybiblelite.base.presenter.Presenter;
import com.torvavel.holybiblelite.utils.LogHelper;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Dialog  Activity 结构基类
 */

public abstract class BaseDialogActivity<T extends Presenter> extends AbstractSimpleActivity implements ErrorView, HasFragmentInjector, HasSupportFragmentInjector {

    /**
     * Package-private fields returned unchanged by fragmentInjector and supportFragmentInjector.
     */
    DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;
    DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector;
    protected T mPresenter;

    private final boolean isHasScreenShotListener = false;


    /**
     * 检查读写权限
     */
    protected void checkPermission() {
        // Asks for storage read and write with a callback that does nothing, so a grant changes
        // nothing here and a denial shows the settings dialog.
        checkPermission(new PermissionCallback() {
            @Override
            public void onGranted() {

            }
        }, R.string.permission_storage, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void openLoginPage() {
    }

    public void reload() {
    }

    public void showNormal() {
    }

    public void showNormal(int value) {
    }

    public void showNormal(int value, String msg) {
    }

    @Override
    public void showError() {
    }

    public void showError(int errorCode) {
    }

    public void showLoading() {
    }

    @Override
    protected void initImmersionBar() {
        // Runs inside the parent onCreate, after windowColor, so these bar settings are applied
        // after the ones windowColor made.
        ImmersionBar.with(this).fitsSystemWindows(true).navigationBarColor(R.color.white).statusBarColorInt(getResources().getColor(R.color.white))
                .statusBarDarkFont(true).navigationBarDarkIcon(true).init();
    }

    public void showErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    public void showErrorMsg(String msg, int time) {
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 强行竖屏
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void initPrevious() {

    }

    @Override
    protected int getLayoutView() {
        return 0;
    }

    @Override
    protected void initBroadcast() {
    }

    @Override
    protected void initViewCreate() {
        // Runs after setContentView and binding and before initToolbar and initEventAndData, which
        // can therefore rely on an attached presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
            LogHelper.log("janedoe", "BaseActivity mPresenter 不为空" + mPresenter.getClass());
        }
    }

    @Override
    protected void initEventAndData() {
    }


    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }

    @Override
    public AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }


    public void showLogoutView() {

    }

    public void showLoginView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // windowColor runs before injection and before the parent onCreate, so the window is
        // styled before the font fix and before setContentView inflates the layout.
        windowColor();
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void windowColor() {
        /**
         * 设置状态栏与窗口背景颜色，窗口置底并铺满
         */
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.black_50));
        // The color drawable replaces the theme's window background, so any area the layout leaves
        // uncovered shows black_50.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_50)));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //点击外部退出
        setFinishOnTouchOutside(true);
    }

    @Override
    protected void onDestroy() {
        // The parent releases bindings and clears mContext first; the presenter is then detached
        // and set to null.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    /**
     * Hook with no argument that the receiver calls for both the login and the logout broadcast;
     * BaseActivity's variant takes a message instead.
     */
    public void operationLogInAndOut() {

    }

    public void useThemeMode(int mode) {
        // Changes the night mode for the whole app, then recreates this activity to apply it.
        AppCompatDelegate.setDefaultNightMode(mode);
        recreate();
    }


    /**
     * Picks its action by comparing the intent action to fixed strings and then calls into the
     * activity held in its activity field.
     */
    public class ForceOfflineReceiver extends BroadcastReceiver {
        /**
         * The activity the receiver acts on; package-private and read in each branch of onReceive.
         */
        BaseDialogActivity activity;

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.torvavel.bible.FORCE_OFFLINE".equals(intent.getAction())) {

                // Any exception while comparing names or opening the login page is swallowed, and
                // the broadcast then has no effect.
                try {
                    String simpleName = activity.mContext.getClass().getSimpleName();
                    String name = ActivityStack.getCurrentActivity().getClass().getSimpleName();
                    LogHelper.log("dadasds", "能收到广播不,下线广播simpleName:" + simpleName + "name:" + name);
                    // Opens the login page only when no PhoneAuthActivity is running or on top and
                    // this activity is the top one by simple class name; for example a
                    // ReaderActivity receiver with ReaderActivity on top opens it, while one
                    // behind SettingsActivity does nothing.
                    if ((!ActivityStack.isActivityRunning("PhoneAuthActivity") && !"PhoneAuthActivity".equals(name))
                            && simpleName.equals(name)) {
                        activity.openLoginPage();
                    }
                } catch (Exception e) {

                }

            } else if ("com.torvavel.bible.ACTION.LOGOU".equals(intent.getAction())) {
                activity.operationLogInAndOut();
            } else if ("com.torvavel.bible.ACTION.LOGIN".equals(intent.getAction())) {
                activity.operationLogInAndOut();
            }
        }
    }
}
