/*
 * Dagger binding that hands out OpenAllowPresenter wherever
 * OpenAllowContract.OpenAllowAtyPresenter is injected, with one instance kept per ActivityScope
 * component; Dagger must be able to build OpenAllowPresenter itself.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.home.OpenAllowContract;
import com.torvavel.holybiblelite.presenter.home.OpenAllowPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * OpenAllow界面Presenter实现
 */
@Module
public abstract class OpenAllowActivityModule {

    @ActivityScope
    @Binds
    abstract OpenAllowContract.OpenAllowAtyPresenter bindPresenter(OpenAllowPresenter presenter);

}
