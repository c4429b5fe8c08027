/*
 * Binds the plan presenter contract to NewPlanPresenter, the same mapping that
 * NewPlanActivityModule declares.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.NewPlanContract;
import com.torvavel.holybiblelite.presenter.main.NewPlanPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyPlanActivityModule {

    /**
     * Activity scope keeps one presenter per component instead of one per request.
     */
    @ActivityScope
    @Binds
    abstract NewPlanContract.NewPlanActivityPresenter bindPresenter(NewPlanPresenter presenter);
}
