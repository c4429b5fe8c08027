/*
 * Tells Dagger to satisfy requests for the add-notes presenter contract with an AddNotesPresenter
 * instance.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.home.AddNotesContract;
import com.torvavel.holybiblelite.presenter.home.AddNotesPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddNotesActivityModule {

    /**
     * Activity scope makes one component hand the same presenter to every injection point.
     */
    @ActivityScope
    @Binds
    abstract AddNotesContract.AddNotesAtyPresenter bindPresenter(AddNotesPresenter presenter);
}
