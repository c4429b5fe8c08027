/*
 * Binds the devotion-day presenter contract to DevotionDayPresenter for activity-scoped injection.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.home.DevotionDayContract;
import com.torvavel.holybiblelite.presenter.home.DevotionDayPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DevotionDayActivityModule {

    /**
     * Scoped, so one activity component reuses a single DevotionDayPresenter for all requests.
     */
    @ActivityScope
    @Binds
    abstract DevotionDayContract.DevotionDayAtyPresenter bindPresenter(DevotionDayPresenter presenter);

}
