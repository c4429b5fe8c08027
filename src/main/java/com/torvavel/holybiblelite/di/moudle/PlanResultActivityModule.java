/*
 * Dagger binding that hands out PlanResultPresenter wherever
 * PlanResultContract.PlanResultActivityPresenter is injected, with one instance kept per
 * ActivityScope component; Dagger must be able to build PlanResultPresenter.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.PlanResultContract;
import com.torvavel.holybiblelite.presenter.main.PlanResultPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Plan结果页面页面Presenter实现
 */
@Module
public abstract class PlanResultActivityModule {

    @ActivityScope
    @Binds
    abstract PlanResultContract.PlanResultActivityPresenter bindPresenter(PlanResultPresenter presenter);

}
