/*
 * Supplies VerseLikeFragment with its presenter: each injectMembers call takes a VerseDayPresenter
 * from the stored Provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which
 * sets the field declared in the base class.
 */
package com.torvavel.holybiblelite.view.home;

import com.torvavel.holybiblelite.base.fragment.BaseFragment_MembersInjector;
import com.torvavel.holybiblelite.presenter.home.VerseDayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerseLikeFragment_MembersInjector implements MembersInjector<VerseLikeFragment> {
  private final Provider<VerseDayPresenter> mPresenterProvider;

  public VerseLikeFragment_MembersInjector(Provider<VerseDayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerseLikeFragment> create(
      Provider<VerseDayPresenter> mPresenterProvider) {
    return new VerseLikeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerseLikeFragment instance) {
    // The provider is asked once per injection, so each fragment receives whatever instance it
    // yields at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
