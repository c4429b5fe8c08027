/*
 * Activity base that adds dependency injection, a presenter bound to the activity's lifetime,
 * white system bars through ImmersionBar, forced portrait orientation, a page-view count on each
 * resume and a double-press exit. onCreate injects first and attaches any injected presenter
 * before the parent onCreate runs the hook chain, so every hook can use mPresenter; onDestroy
 * detaches and drops it. Most view-state methods here have empty bodies for subclasses to
 * override.
 */
package com.torvavel.holybiblelite.base.activity;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.ad.AdManager;
import com.torvavel.holybiblelite.base.ErrorView;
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
 * 公用 Activity 基类
 *
 */

public abstract class BaseActivity<T extends Presenter> extends AbstractSimpleActivity implements ErrorView, HasFragmentInjector, HasSupportFragmentInjector {

    /**
     * Package-private so ActivityInjector can set them; fragmentInjector and
     * supportFragmentInjector return them unchanged.
     */
    DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;
    DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector;
    protected T mPresenter;

    /**
     * Time of the back press that showed the exit toast; 0 means no second press is pending.
     */
    private long mLastBackPressTime;

    private final boolean isHasScreenShotListener = false;

    /**
     * Return true to keep this page out of AdManager's page-view count in onResume.
     */
    protected boolean ignoreCountPage() {
        return false;
    }

    public void openLoginPage() {

    }

    public void operationLogInAndOut(final String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts every resume, including returns from other activities, not only the first
        // showing.
        if (!ignoreCountPage()) {
            AdManager.incrementPvShowCount();
        }
    }

    /**
     * 检查读写权限
     */
    public void checkPermission() {
        checkPermission(new PermissionCallback() {
            @Override
            public void onGranted() {

            }
        }, R.string.permission_storage, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void doubleClickExit() {
        long currentTime = System.currentTimeMillis();
        // For example, a press at 10000 ms with nothing pending shows the toast and stores 10000;
        // a second press at 11000 ms is 1000 ms later, within 1500, so the task moves back and the
        // timer resets.
        if ((currentTime - mLastBackPressTime) > 1500) {
            mLastBackPressTime = currentTime;
            ToastUtils.showToast(getString(R.string.exit_again));
        } else {
            mLastBackPressTime = 0;
            // With false, moveTaskToBack acts only when this activity is the root of its task, and
            // the activity is not finished.
            moveTaskToBack(false);
        }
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
        LogHelper.log("fsdfssse", "这是先执行2");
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
        // Injection runs before super.onCreate so mPresenter and the fragment injectors are set
        // before AbstractSimpleActivity builds the layout and calls the hooks.
        AndroidInjection.inject(this);
        LogHelper.log("fsdfssse", "这是先执行1");
        if (mPresenter != null) {
            mPresenter.attachView(this);
            LogHelper.log("janedoe", "BaseActivity mPresenter 不为空" + mPresenter.getClass());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The parent releases view bindings first; the presenter is then detached and dropped so
        // it holds no reference to this activity.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    public void useThemeMode(int mode) {
        // Sets the night mode default for the whole app, then recreates this activity so the
        // change applies here at once.
        AppCompatDelegate.setDefaultNightMode(mode);
        recreate();
    }

}
