/*
 * Dagger binding that hands out VerseDayPresenter wherever VerseDayContract.VerseDayAtyPresenter
 * is injected, with one instance kept per ActivityScope component; Dagger must be able to build
 * VerseDayPresenter itself.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.home.VerseDayContract;
import com.torvavel.holybiblelite.presenter.home.VerseDayPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * VerseDay界面Presenter实现
 */
@Module
public abstract class VerseDayActivityModule {

    @ActivityScope
    @Binds
    abstract VerseDayContract.VerseDayAtyPresenter bindPresenter(VerseDayPresenter presenter);

}
