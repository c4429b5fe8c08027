/*
 * Dagger binding that hands out PrayResultPresenter wherever
 * PrayResultContract.PrayResultAtyPresenter is injected, with one instance kept per ActivityScope
 * component; Dagger must be able to build PrayResultPresenter.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.PrayResultContract;
import com.torvavel.holybiblelite.presenter.main.PrayResultPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * PrayResult界面Presenter实现
 */
@Module
public abstract class PrayResultActivityModule {

    @ActivityScope
    @Binds
    abstract PrayResultContract.PrayResultAtyPresenter bindPresenter(PrayResultPresenter presenter);

}
