/*
 * Fills a DevotionActivity with its presenter and two fragment injectors, taken from three
 * providers. A provider is asked for a new value on each injectMembers call, and the values are
 * assigned through BaseActivity's static injection helpers, so the fields are set on the base
 * class.
 */
package com.torvavel.holybiblelite.view.main;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.DevotionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DevotionActivity_MembersInjector implements MembersInjector<DevotionActivity> {
  private final Provider<DevotionPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public DevotionActivity_MembersInjector(
      Provider<DevotionPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Factory equal to the constructor, keeping the three providers for later injectMembers calls.
   */
  public static MembersInjector<DevotionActivity> create(
      Provider<DevotionPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new DevotionActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DevotionActivity instance) {
    // Presenter first, then the support and framework fragment injectors; each provider is called
    // once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
