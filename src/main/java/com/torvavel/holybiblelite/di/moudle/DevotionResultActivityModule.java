/*
 * Lets the devotion-result screen ask for its presenter contract while Dagger supplies a
 * DevotionResultPresenter.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.DevotionResultContract;
import com.torvavel.holybiblelite.presenter.main.DevotionResultPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DevotionResultActivityModule {

    /**
     * Activity scope keeps one presenter per component rather than creating one per request.
     */
    @ActivityScope
    @Binds
    abstract DevotionResultContract.DevotionResultAtyPresenter bindPresenter(DevotionResultPresenter presenter);


}
