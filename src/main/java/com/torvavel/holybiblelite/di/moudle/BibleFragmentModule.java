/*
 * Binds the Bible fragment's presenter contract to BiblePresenter for a fragment-scoped component.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.presenter.main.BibleContract;
import com.torvavel.holybiblelite.presenter.main.BiblePresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BibleFragmentModule {
    /**
     * Fragment scope keeps one presenter per fragment subcomponent rather than one per request.
     */
    @FragmentScope
    @Binds
    abstract BibleContract.BibleFragmentPresenter bindPresenter(BiblePresenter presenter);


}
