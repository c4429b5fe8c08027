/*
 * Dagger binding that hands out NewPlanPresenter wherever NewPlanContract.NewPlanActivityPresenter
 * is injected, with one instance kept per ActivityScope component; Dagger must be able to build
 * NewPlanPresenter.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.NewPlanContract;
import com.torvavel.holybiblelite.presenter.main.NewPlanPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Plan详情页面页面Presenter实现
 */
@Module
public abstract class PlanDetailActivityModule {

    @ActivityScope
    @Binds
    abstract NewPlanContract.NewPlanActivityPresenter bindPresenter(NewPlanPresenter presenter);

}
