/*
 * Dagger binding that hands out ReadingProgressPresenter wherever
 * ReadingProgressContract.ReadingProgressActivityPresenter is injected, with one instance kept per
 * ActivityScope component; Dagger must be able to construct ReadingProgressPresenter itself.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.home.ReadingProgressContract;
import com.torvavel.holybiblelite.presenter.home.ReadingProgressPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * ReadingProgress界面Presenter实现
 */
@Module
public abstract class ReadingProgressActivityModule {

    @ActivityScope
    @Binds
    abstract ReadingProgressContract.ReadingProgressActivityPresenter bindPresenter(ReadingProgressPresenter presenter);

}
