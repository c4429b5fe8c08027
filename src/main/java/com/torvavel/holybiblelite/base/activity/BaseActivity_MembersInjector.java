package com.torvavel.holybiblelite.base.activity;

import android.app.Fragment;

import com.torvavel.holybiblelite.base.presenter.Presenter;

import dagger.android.DispatchingAndroidInjector;

/**
 * Dagger's members injection of BaseActivity, called by each screen's generated _MembersInjector: the
 * fields are set through ActivityInjector, so they must be in place before BaseActivity.onCreate
 * attaches the presenter.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static <T extends Presenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
    ActivityInjector.setPresenter(instance, mPresenter);
  }

  public static <T extends Presenter> void injectSupportFragmentInjector(BaseActivity<T> instance,
      DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector) {
    ActivityInjector.setSupportFragmentInjector(instance, supportFragmentInjector);
  }

  public static <T extends Presenter> void injectFrameworkFragmentInjector(BaseActivity<T> instance,
      DispatchingAndroidInjector<Fragment> frameworkFragmentInjector) {
    ActivityInjector.setFrameworkFragmentInjector(instance, frameworkFragmentInjector);
  }
}
