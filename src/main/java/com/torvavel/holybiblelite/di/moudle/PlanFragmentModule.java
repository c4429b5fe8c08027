/*
 * Dagger binding that hands out PlanPresenter wherever PlanContract.PlanFragmentPresenter is
 * injected, with one instance cached per ActivityScope component rather than per FragmentScope
 * component.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.PlanContract;
import com.torvavel.holybiblelite.presenter.main.PlanPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Plan页面Presenter实现
 */
@Module
public abstract class PlanFragmentModule {

    @ActivityScope
    @Binds
    abstract PlanContract.PlanFragmentPresenter bindPresenter(PlanPresenter presenter);

}
