/*
 * Supplies VerseDayFragment with its presenter: each injectMembers call takes a VerseDayPresenter
 * from the stored Provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which
 * sets the base class field.
 */
package com.torvavel.holybiblelite.view.home;

import com.torvavel.holybiblelite.base.fragment.BaseFragment_MembersInjector;
import com.torvavel.holybiblelite.presenter.home.VerseDayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerseDayFragment_MembersInjector implements MembersInjector<VerseDayFragment> {
  private final Provider<VerseDayPresenter> mPresenterProvider;

  public VerseDayFragment_MembersInjector(Provider<VerseDayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerseDayFragment> create(
      Provider<VerseDayPresenter> mPresenterProvider) {
    return new VerseDayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerseDayFragment instance) {
    // The provider is queried once per injection, so each fragment gets whatever instance it
    // returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
