/*
 * Dagger binding that hands out PrayPresenter wherever PrayContract.PrayAtyPresenter is injected,
 * with one instance kept per ActivityScope component; Dagger must be able to build PrayPresenter.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.PrayContract;
import com.torvavel.holybiblelite.presenter.main.PrayPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Pray界面Presenter实现
 */
@Module
public abstract class PrayActivityModule {

    @ActivityScope
    @Binds
    abstract PrayContract.PrayAtyPresenter bindPresenter(PrayPresenter presenter);

}
