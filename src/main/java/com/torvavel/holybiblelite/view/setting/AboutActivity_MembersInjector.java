/*
 * Supplies an AboutActivity with its dependencies under Dagger's MembersInjector contract. It
 * keeps three providers: one for the about-screen presenter and two for fragment injectors. On
 * each injectMembers call it takes a fresh value from every provider and passes it to the static
 * setters in BaseActivity_MembersInjector. Each call asks the providers again, so whether two
 * activities share a presenter depends on how those providers are scoped.
 */
package com.torvavel.holybiblelite.view.setting;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.setting.AboutPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * Source of the presenter value; its type ties this injector to AboutPresenter, while the two
   * fragment-injector providers match those of the other activity injectors.
   */
  private final Provider<AboutPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    // Static factory that only forwards to the constructor; the providers are stored as given and
    // not called until injectMembers runs.
    return new AboutActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The order is fixed: presenter, then the support-library fragment injector, then the
    // framework one, with one get() per provider per call. The setters belong to
    // BaseActivity_MembersInjector, so the fields they fill are the ones AboutActivity inherits
    // from BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
