/*
 * Binds the Google sign-in presenter contract to GoogleLoginPresenter for activity-scoped
 * injection.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.GoogleLoginContract;
import com.torvavel.holybiblelite.presenter.main.GoogleLoginPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoogleLoginActivityModule {

    /**
     * Scoped, so repeated requests in one activity component share a single presenter.
     */
    @ActivityScope
    @Binds
    abstract GoogleLoginContract.GoogleLoginAtyPresenter bindPresenter(GoogleLoginPresenter presenter);

}
