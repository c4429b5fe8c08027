/*
 * Dagger injector for SplayActivity. It stores providers for the SplayPresenter and the two
 * fragment injectors. On each injectMembers call it passes one freshly obtained value from each to
 * the BaseActivity_MembersInjector setters. The presenter set here is the mPresenter on which
 * SplayActivity later calls initAmenData and reads mDataClient.
 */
package com.torvavel.holybiblelite.view.welcome;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.welcome.SplayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplayActivity_MembersInjector implements MembersInjector<SplayActivity> {
  /**
   * Provider typed to SplayPresenter, matching SplayActivity's BaseActivity type argument.
   */
  private final Provider<SplayPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public SplayActivity_MembersInjector(Provider<SplayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<SplayActivity> create(Provider<SplayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    // Static factory; it only calls the constructor.
    return new SplayActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SplayActivity instance) {
    // Presenter first, then the support and framework fragment injectors, with one get() per
    // provider on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
