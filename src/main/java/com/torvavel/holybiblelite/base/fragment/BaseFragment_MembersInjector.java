package com.torvavel.holybiblelite.base.fragment;

import com.torvavel.holybiblelite.base.presenter.Presenter;

/**
 * Dagger's members injection of BaseFragment, called by each fragment's generated _MembersInjector
 * from BaseFragment.onAttach, before the presenter is attached.
 */
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  public static <T extends Presenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
