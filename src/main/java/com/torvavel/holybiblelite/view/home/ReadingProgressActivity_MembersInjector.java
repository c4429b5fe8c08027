/*
 * Fills a ReadingProgressActivity with a ReadingProgressPresenter and two fragment injectors, each
 * obtained from its Provider. It uses the BaseActivity_MembersInjector setters, so the activity
 * receives them through the same fields as NotesActivity. The constructor and create just hold the
 * providers. Each injectMembers call fetches one value from each provider and sets them in order:
 * presenter, support fragment injector, then framework fragment injector.
 */
package com.torvavel.holybiblelite.view.home;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.home.ReadingProgressPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReadingProgressActivity_MembersInjector
    implements MembersInjector<ReadingProgressActivity> {
  private final Provider<ReadingProgressPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public ReadingProgressActivity_MembersInjector(
      Provider<ReadingProgressPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<ReadingProgressActivity> create(
      Provider<ReadingProgressPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new ReadingProgressActivity_MembersInjector(
        mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ReadingProgressActivity instance) {
    // get() runs on every injection, so whether a presenter instance is reused across activities
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
