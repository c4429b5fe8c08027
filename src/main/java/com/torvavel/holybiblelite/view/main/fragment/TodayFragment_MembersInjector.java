/*
 * Gives a TodayFragment its presenter through Dagger. A Provider is stored once, and each
 * injectMembers call fetches a TodayPresenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import com.torvavel.holybiblelite.base.fragment.BaseFragment_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.TodayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayFragment_MembersInjector implements MembersInjector<TodayFragment> {
  private final Provider<TodayPresenter> mPresenterProvider;

  public TodayFragment_MembersInjector(Provider<TodayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TodayFragment> create(
      Provider<TodayPresenter> mPresenterProvider) {
    return new TodayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TodayFragment instance) {
    // A new get call is made for every fragment injected, so scoping decides whether fragments
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
