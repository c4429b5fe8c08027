/*
 * Dagger binding that hands out TodayPresenter wherever TodayContract.TodayFragmentPresenter is
 * injected, with one instance kept per FragmentScope component; Dagger must be able to build
 * TodayPresenter itself.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.presenter.main.TodayContract;
import com.torvavel.holybiblelite.presenter.main.TodayPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Today页面Presenter实现
 */
@Module
public abstract class TodayFragmentModule {

    @FragmentScope
    @Binds
    abstract TodayContract.TodayFragmentPresenter bindPresenter(TodayPresenter presenter);

}
