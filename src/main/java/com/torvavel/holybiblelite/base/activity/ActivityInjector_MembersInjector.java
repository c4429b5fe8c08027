/*
 * Sets the injected dependencies of a BaseActivity by passing each one to the matching
 * ActivityInjector setter, with one static method per field. The presenter and the two fragment
 * injectors are set independently of one another.
 */
package com.torvavel.holybiblelite.base.activity;

import android.app.Fragment;

import com.torvavel.holybiblelite.base.presenter.Presenter;

import dagger.android.DispatchingAndroidInjector;

/**
 * The members injection DaggerBibleAppComponent calls for its BaseActivity screens; it hands each field
 * on to ActivityInjector.
 */
public final class ActivityInjector_MembersInjector {
  /**
   * Holds only static methods, so it has no instances.
   */
  private ActivityInjector_MembersInjector() {
  }

  public static <T extends Presenter> void injectPresenter(BaseActivity<T> instance, T presenter) {
    ActivityInjector.setPresenter(instance, presenter);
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
