/*
 * Sets the presenter and both fragment injectors on a ShareActivity by taking each from its
 * Provider and passing it to the matching BaseDialogActivity_MembersInjector setter. The
 * constructor and create only keep the three providers; nothing is fetched until injectMembers
 * runs.
 */
package com.torvavel.holybiblelite.view.home;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseDialogActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.home.SharePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<SharePresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public ShareActivity_MembersInjector(Provider<SharePresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ShareActivity> create(Provider<SharePresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new ShareActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // get() is called on every injection, so each activity receives whatever instance the provider
    // hands out at that moment; the presenter is set first, then the support and framework
    // fragment injectors.
    BaseDialogActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseDialogActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseDialogActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
