/*
 * Fills a MyPlanActivity's presenter and fragment injectors for Dagger. The presenter type is
 * NewPlanPresenter, and providers for support and framework fragment dispatching injectors are
 * kept alongside it. All three are read only inside injectMembers and handed to
 * BaseActivity_MembersInjector's static setters, since MyPlanActivity inherits those fields from
 * BaseActivity.
 */
package com.torvavel.holybiblelite.view.main;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.NewPlanPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPlanActivity_MembersInjector implements MembersInjector<MyPlanActivity> {
  // A NewPlanPresenter provider, queried once each time injectMembers runs.
  private final Provider<NewPlanPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public MyPlanActivity_MembersInjector(Provider<NewPlanPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  // Static factory that passes its three providers to the constructor unchanged.
  public static MembersInjector<MyPlanActivity> create(
      Provider<NewPlanPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new MyPlanActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MyPlanActivity instance) {
    // Assignment order is presenter, then support-fragment injector, then framework-fragment
    // injector; the presenter is null in the activity until this has run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
