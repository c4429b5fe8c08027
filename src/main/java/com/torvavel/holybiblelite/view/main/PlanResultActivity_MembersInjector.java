/*
 * Supplies a PlanResultActivity with its presenter and the dispatching injectors for support and
 * framework fragments. The providers are stored at construction and read only when injectMembers
 * runs, so one instance can inject any number of activities.
 */
package com.torvavel.holybiblelite.view.main;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.PlanPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PlanResultActivity with a PlanPresenter. The fields it fills
 * are declared on BaseActivity, so BaseActivity_MembersInjector performs the assignment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanResultActivity_MembersInjector implements MembersInjector<PlanResultActivity> {
  // Queried for a PlanPresenter once per injectMembers call; whether the same object comes back
  // each time depends on its binding.
  private final Provider<PlanPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public PlanResultActivity_MembersInjector(Provider<PlanPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  // Static factory with the same argument order as the constructor.
  public static MembersInjector<PlanResultActivity> create(
      Provider<PlanPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new PlanResultActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PlanResultActivity instance) {
    // The presenter is assigned first and the two fragment injectors after it; PlanResultActivity
    // must not use mPresenter until this has run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
