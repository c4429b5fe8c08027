/*
 * Dagger binding that hands out SharePresenter wherever ShareContract.ShareAtyPresenter is
 * injected, with one instance kept per ActivityScope component; Dagger must be able to build
 * SharePresenter itself.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.home.ShareContract;
import com.torvavel.holybiblelite.presenter.home.SharePresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Share界面Presenter实现
 */
@Module
public abstract class ShareActivityModule {

    @ActivityScope
    @Binds
    abstract ShareContract.ShareAtyPresenter bindPresenter(SharePresenter presenter);

}
