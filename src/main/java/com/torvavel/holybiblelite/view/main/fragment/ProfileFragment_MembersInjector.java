/*
 * Dagger members injector for ProfileFragment. It holds a ProfilePresenter provider, and for each
 * injection it takes one presenter from that provider and hands it to the base fragment's
 * injector.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import com.torvavel.holybiblelite.base.fragment.BaseFragment_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> mPresenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<ProfilePresenter> mPresenterProvider) {
    return new ProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each call gets a presenter from the provider, so whether instances are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
