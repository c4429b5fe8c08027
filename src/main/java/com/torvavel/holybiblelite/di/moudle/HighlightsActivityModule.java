/*
 * Maps the highlights presenter contract to HighlightsPresenter for the component installing this
 * module.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.home.HighlightsContract;
import com.torvavel.holybiblelite.presenter.home.HighlightsPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HighlightsActivityModule {
    /**
     * Activity scope keeps one presenter per component rather than one per injection point.
     */
    @ActivityScope
    @Binds
    abstract HighlightsContract.HighlightsAtyPresenter bindPresenter(HighlightsPresenter presenter);
}
