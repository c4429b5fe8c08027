/*
 * Fills a DevotionDayActivity's injected members from three Dagger providers: the presenter and
 * the injectors for support-library and framework fragments. The constructor and the static create
 * factory only store the providers, and nothing is fetched until injectMembers runs. Each
 * injection calls get on every provider once and hands the value to the matching static method of
 * BaseActivity_MembersInjector.
 */
package com.torvavel.holybiblelite.view.home;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.home.DevotionDayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DevotionDayActivity_MembersInjector implements MembersInjector<DevotionDayActivity> {
  /**
   * Supplies the object that ends up as mPresenter, which the activity uses for all page requests.
   */
  private final Provider<DevotionDayPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fully qualified because the androidx Fragment import already takes the simple name.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public DevotionDayActivity_MembersInjector(
      Provider<DevotionDayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<DevotionDayActivity> create(
      Provider<DevotionDayPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new DevotionDayActivity_MembersInjector(
        mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DevotionDayActivity instance) {
    // mPresenter is used from onResume onward, so this injection must happen before the activity
    // resumes.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
