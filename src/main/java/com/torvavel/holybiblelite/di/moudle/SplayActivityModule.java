/*
 * Dagger binding that hands out SplayPresenter wherever SplayContract.SplayAtyPresenter is
 * injected, with one instance kept per ActivityScope component; Dagger must be able to build
 * SplayPresenter itself.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.welcome.SplayContract;
import com.torvavel.holybiblelite.presenter.welcome.SplayPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * welcome界面Presenter实现
 */
@Module
public abstract class SplayActivityModule {

    @ActivityScope
    @Binds
    abstract SplayContract.SplayAtyPresenter bindPresenter(SplayPresenter presenter);

}
