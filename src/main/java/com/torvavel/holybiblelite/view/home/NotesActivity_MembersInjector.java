/*
 * Fills a NotesActivity with its presenter and two fragment injectors through the
 * BaseActivity_MembersInjector setters. The constructor and create only store the three providers,
 * and nothing is fetched from them until injectMembers runs. Each injectMembers call calls get()
 * once on every provider. Whether instances are shared between activities therefore depends on how
 * each provider is scoped.
 */
package com.torvavel.holybiblelite.view.home;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.home.NotesPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesActivity_MembersInjector implements MembersInjector<NotesActivity> {
  private final Provider<NotesPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public NotesActivity_MembersInjector(
      Provider<NotesPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<NotesActivity> create(
      Provider<NotesPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new NotesActivity_MembersInjector(
        mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NotesActivity instance) {
    // The presenter is set first, then the support-library fragment injector, then the framework
    // fragment injector. Each value is fetched fresh from its provider on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
