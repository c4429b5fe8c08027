/*
 * Lets the new-plan screen ask for its presenter contract while Dagger supplies a
 * NewPlanPresenter.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.NewPlanContract;
import com.torvavel.holybiblelite.presenter.main.NewPlanPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPlanActivityModule {

    /**
     * Scoped, so every request within one activity component receives the same presenter.
     */
    @ActivityScope
    @Binds
    abstract NewPlanContract.NewPlanActivityPresenter bindPresenter(NewPlanPresenter presenter);
}
