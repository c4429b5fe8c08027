package com.torvavel.holybiblelite.base.activity;

import android.app.Fragment;

import com.torvavel.holybiblelite.base.presenter.Presenter;

import dagger.android.DispatchingAndroidInjector;

/**
 * Dagger's members injection of BaseDialogActivity, called by each dialog screen's generated
 * _MembersInjector; BaseDialogActivity attaches the presenter once its layout is bound.
 */
public final class BaseDialogActivity_MembersInjector {
  private BaseDialogActivity_MembersInjector() {
  }

  public static <T extends Presenter> void injectMPresenter(BaseDialogActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends Presenter> void injectSupportFragmentInjector(BaseDialogActivity<T> instance,
      DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static <T extends Presenter> void injectFrameworkFragmentInjector(BaseDialogActivity<T> instance,
      DispatchingAndroidInjector<Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }
}
