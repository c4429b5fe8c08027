/*
 * Maps the devotion presenter contract to DevotionPresenter for the component installing this
 * module.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.DevotionContract;
import com.torvavel.holybiblelite.presenter.main.DevotionPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DevotionActivityModule {
    /**
     * Activity scope keeps a single presenter per component instead of one per injection.
     */
    @ActivityScope
    @Binds
    abstract DevotionContract.DevotionAtyPresenter bindPresenter(DevotionPresenter presenter);
}
