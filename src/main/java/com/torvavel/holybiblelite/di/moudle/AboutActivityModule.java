/*
 * Activity-scoped binding that serves AboutPresenter wherever AboutContract.AboutActivityPresenter
 * is requested inside the About activity's subcomponent, one instance per activity graph.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.setting.AboutContract;
import com.torvavel.holybiblelite.presenter.setting.AboutPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutActivityModule {

    @ActivityScope
    @Binds
    abstract AboutContract.AboutActivityPresenter bindPresenter(AboutPresenter presenter);

}
