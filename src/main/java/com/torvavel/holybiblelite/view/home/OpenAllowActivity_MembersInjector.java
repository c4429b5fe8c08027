/*
 * Fills an OpenAllowActivity with its presenter and two fragment injectors through the
 * BaseDialogActivity_MembersInjector setters. The constructor and create only keep the providers,
 * and injectMembers fetches from them. Each injectMembers call calls get() once on each provider.
 * The three setters run in a fixed order: presenter, support fragment injector, framework fragment
 * injector.
 */
package com.torvavel.holybiblelite.view.home;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseDialogActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.home.OpenAllowPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OpenAllowActivity_MembersInjector implements MembersInjector<OpenAllowActivity> {
  private final Provider<OpenAllowPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public OpenAllowActivity_MembersInjector(
      Provider<OpenAllowPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<OpenAllowActivity> create(
      Provider<OpenAllowPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new OpenAllowActivity_MembersInjector(
        mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OpenAllowActivity instance) {
    // Values are fetched at injection time, so every injection sees whatever each provider returns
    // at that moment.
    BaseDialogActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseDialogActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseDialogActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
