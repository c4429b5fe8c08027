/*
 * Binds the bookmarks presenter contract to BookmarksPresenter for activity-scoped injection.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.home.BookmarksContract;
import com.torvavel.holybiblelite.presenter.home.BookmarksPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookmarksActivityModule {

    /**
     * Scoped, so every request within one activity component receives the same presenter instance.
     */
    @ActivityScope
    @Binds
    abstract BookmarksContract.BookmarksAtyPresenter bindPresenter(BookmarksPresenter presenter);

}
