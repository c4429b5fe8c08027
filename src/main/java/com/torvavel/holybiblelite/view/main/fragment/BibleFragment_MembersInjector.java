/*
 * Supplies a BibleFragment with its BiblePresenter by keeping a provider and, on each
 * injectMembers call, handing a presenter from it to the base fragment's injector.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import com.torvavel.holybiblelite.base.fragment.BaseFragment_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.BiblePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BibleFragment_MembersInjector implements MembersInjector<BibleFragment> {
  private final Provider<BiblePresenter> mPresenterProvider;

  public BibleFragment_MembersInjector(Provider<BiblePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BibleFragment> create(Provider<BiblePresenter> mPresenterProvider) {
    return new BibleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BibleFragment instance) {
    // Each injection calls get() again, so the provider's binding decides whether fragments share
    // one presenter or receive fresh ones.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
