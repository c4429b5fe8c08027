/*
 * Binds the main screen's presenter contract to MainPresenter for activity-scoped injection.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.MainContract;
import com.torvavel.holybiblelite.presenter.main.MainPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainActivityModule {

    /**
     * Scoped, so one activity component reuses a single MainPresenter.
     */
    @ActivityScope
    @Binds
    abstract MainContract.MainactivityPresenter bindPresenter(MainPresenter presenter);
}
