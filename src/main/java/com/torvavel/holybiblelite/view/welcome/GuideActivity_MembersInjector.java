/*
 * Injects dependencies into a GuideActivity. Its presenter provider is typed to SplayPresenter,
 * the same presenter type SplayActivity_MembersInjector supplies. Alongside it are the support and
 * framework fragment-injector providers. injectMembers pulls one value from each and delegates the
 * assignment to BaseActivity_MembersInjector. Whether the guide and splash screens get one shared
 * SplayPresenter or separate ones depends only on the provider behind mPresenterProvider.
 */
package com.torvavel.holybiblelite.view.welcome;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.welcome.SplayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  /**
   * Typed to SplayPresenter, so GuideActivity's BaseActivity type argument must be SplayPresenter
   * for the injectMPresenter call to compile.
   */
  private final Provider<SplayPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public GuideActivity_MembersInjector(Provider<SplayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<SplayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    // Static entry point that only wraps the constructor.
    return new GuideActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // The setters run in a fixed sequence, presenter first. Each provider's get() is called
    // exactly once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
