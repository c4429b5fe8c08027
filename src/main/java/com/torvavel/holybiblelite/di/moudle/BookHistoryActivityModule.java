/*
 * Maps the book-select presenter contract to BookSelectPresenter, the same binding that
 * BookSelectActivityModule declares.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.main.BookSelectContract;
import com.torvavel.holybiblelite.presenter.main.BookSelectPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookHistoryActivityModule {
    /**
     * Activity scope makes repeated requests within one component share a single presenter.
     */
    @ActivityScope
    @Binds
    abstract BookSelectContract.BookSelectAtyPresenter bindPresenter(BookSelectPresenter presenter);
}
