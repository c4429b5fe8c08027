/*
 * Fills a HighlightsActivity's injected members from three Dagger providers: its presenter and the
 * injectors for support-library and framework fragments. The constructor and the static create
 * factory only keep the providers. Values are fetched with get only inside injectMembers, once per
 * provider per injection, and each value is passed to the matching static method of
 * BaseActivity_MembersInjector.
 */
package com.torvavel.holybiblelite.view.home;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.home.HighlightsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HighlightsActivity_MembersInjector implements MembersInjector<HighlightsActivity> {
  /**
   * Supplies the object that becomes mPresenter, which serves page loads, updates and deletes.
   */
  private final Provider<HighlightsPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Written with the android.app package because the androidx Fragment import already uses the
   * simple name.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public HighlightsActivity_MembersInjector(
      Provider<HighlightsPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<HighlightsActivity> create(
      Provider<HighlightsPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new HighlightsActivity_MembersInjector(
        mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HighlightsActivity instance) {
    // mPresenter is first used in initEventAndData and the refresh listeners, so injection must
    // finish before those run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
