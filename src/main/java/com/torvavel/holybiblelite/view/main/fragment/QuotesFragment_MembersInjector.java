/*
 * Gives a QuotesFragment its presenter through Dagger. The constructor or create stores a
 * Provider, and each injectMembers call takes one QuotesPresenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter along with the fragment.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import com.torvavel.holybiblelite.base.fragment.BaseFragment_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.QuotesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesFragment_MembersInjector implements MembersInjector<QuotesFragment> {
  private final Provider<QuotesPresenter> mPresenterProvider;

  public QuotesFragment_MembersInjector(Provider<QuotesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuotesFragment> create(
      Provider<QuotesPresenter> mPresenterProvider) {
    return new QuotesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuotesFragment instance) {
    // get runs once per injection. Whether repeated injections receive the same presenter depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
