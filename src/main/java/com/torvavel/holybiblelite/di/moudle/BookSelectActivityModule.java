/*
 * Lets injection sites ask for the book-select presenter contract while Dagger supplies a
 * BookSelectPresenter.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.BookSelectContract;
import com.torvavel.holybiblelite.presenter.main.BookSelectPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookSelectActivityModule {

    @ActivityScope
    @Binds
    abstract BookSelectContract.BookSelectAtyPresenter bindPresenter(BookSelectPresenter presenter);
}
