/*
 * Binds the notes presenter contract to NotesPresenter for activity-scoped injection.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.home.NotesContract;
import com.torvavel.holybiblelite.presenter.home.NotesPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotesActivityModule {

    /**
     * Scoped, so one activity component reuses a single NotesPresenter.
     */
    @ActivityScope
    @Binds
    abstract NotesContract.NotesAtyPresenter bindPresenter(NotesPresenter presenter);
}
