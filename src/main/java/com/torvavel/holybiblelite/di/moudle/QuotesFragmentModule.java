/*
 * Dagger binding that hands out QuotesPresenter wherever QuotesContract.QuotesFragmentPresenter is
 * injected, with one instance kept per FragmentScope component; Dagger must be able to build
 * QuotesPresenter.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.presenter.main.QuotesContract;
import com.torvavel.holybiblelite.presenter.main.QuotesPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Quotes界面Presenter实现
 */
@Module
public abstract class QuotesFragmentModule {

    @FragmentScope
    @Binds
    abstract QuotesContract.QuotesFragmentPresenter bindPresenter(QuotesPresenter presenter);

}
