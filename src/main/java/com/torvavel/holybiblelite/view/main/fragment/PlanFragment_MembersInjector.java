/*
 * Supplies a PlanFragment with its PlanPresenter by keeping a provider and, on each injectMembers
 * call, handing a presenter from it to the base fragment's injector.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import com.torvavel.holybiblelite.base.fragment.BaseFragment_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.PlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<PlanPresenter> mPresenterProvider;

  public PlanFragment_MembersInjector(Provider<PlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanFragment> create(Provider<PlanPresenter> mPresenterProvider) {
    return new PlanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    // get() runs on every injection, so the provider's binding decides whether presenters are
    // shared or newly made.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
