/*
 * Fills the injected fields of an InviteDetailActivity by asking each stored Provider for a value
 * and handing it to the BaseActivity_MembersInjector setters. The activity gets its
 * InviteDetailPresenter plus the support and framework fragment injectors. Build it with create or
 * the constructor, then call injectMembers once the activity object exists.
 */
package com.torvavel.holybiblelite.view.invite;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.invite.InviteDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InviteDetailActivity_MembersInjector implements MembersInjector<InviteDetailActivity> {
  private final Provider<InviteDetailPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Only providers are kept, so no presenter or injector is resolved until injectMembers runs.
   */
  public InviteDetailActivity_MembersInjector(Provider<InviteDetailPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<InviteDetailActivity> create(
      Provider<InviteDetailPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    // Same result as calling the constructor directly, but returned as the MembersInjector
    // interface.
    return new InviteDetailActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(InviteDetailActivity instance) {
    // Every injectMembers call asks each provider again. Whether the same presenter instance comes
    // back each time depends on how that provider is scoped, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
