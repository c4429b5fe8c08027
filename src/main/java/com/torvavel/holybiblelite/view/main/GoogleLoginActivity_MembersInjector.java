/*
 * Fills the injectable fields of a GoogleLoginActivity for Dagger: a GoogleLoginPresenter and the
 * dispatching injectors for support and framework fragments. The three providers are captured at
 * construction and queried only when injectMembers runs, so one injector serves any number of
 * activities. Assignment goes through BaseDialogActivity_MembersInjector because
 * GoogleLoginActivity extends BaseDialogActivity.
 */
package com.torvavel.holybiblelite.view.main;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseDialogActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.GoogleLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleLoginActivity_MembersInjector implements MembersInjector<GoogleLoginActivity> {
  // Queried once per injectMembers call; whether it returns a new or a shared presenter depends on
  // how the presenter is bound.
  private final Provider<GoogleLoginPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public GoogleLoginActivity_MembersInjector(Provider<GoogleLoginPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  // Static factory that does the same as the constructor, taking the providers in the same order.
  public static MembersInjector<GoogleLoginActivity> create(
      Provider<GoogleLoginPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new GoogleLoginActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GoogleLoginActivity instance) {
    // Values are taken from the providers at call time, in this order: presenter, support-fragment
    // injector, framework-fragment injector. The activity must not use mPresenter before this
    // runs.
    BaseDialogActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseDialogActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseDialogActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
