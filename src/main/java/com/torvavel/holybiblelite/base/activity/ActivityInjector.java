/*
 * Static setters that write a BaseActivity's package-private injector fields and its presenter
 * from outside the instance. The injectors set here are what fragmentInjector and
 * supportFragmentInjector return, and a presenter set by the time onCreate checks it gets attached
 * there; the type parameter ties the presenter to the activity's own presenter type.
 */
package com.torvavel.holybiblelite.base.activity;

import android.app.Fragment;

import com.torvavel.holybiblelite.base.presenter.Presenter;

import dagger.android.DispatchingAndroidInjector;

/**
 * 依赖注入同步工具
 *
 */

public final class ActivityInjector<T extends Presenter> {
    public static <T extends Presenter> void setFrameworkFragmentInjector(BaseActivity<T> baseActivity, DispatchingAndroidInjector<Fragment> frameworkFragmentInjector) {
        baseActivity.frameworkFragmentInjector = frameworkFragmentInjector;
    }

    public static <T extends Presenter> void setSupportFragmentInjector(BaseActivity<T> baseActivity, DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector) {
        baseActivity.supportFragmentInjector = supportFragmentInjector;
    }

    public static <T extends Presenter> void setPresenter(BaseActivity<T> baseActivity, T presenter) {
        baseActivity.mPresenter = presenter;
    }
}
