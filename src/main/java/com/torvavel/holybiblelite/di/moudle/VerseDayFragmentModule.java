/*
 * Binds VerseDayPresenter to the VerseDayAtyPresenter interface under FragmentScope, so each
 * fragment component that installs this module keeps its own presenter instance, separate from any
 * activity's.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.presenter.home.VerseDayContract;
import com.torvavel.holybiblelite.presenter.home.VerseDayPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerseDayFragmentModule {

    @FragmentScope
    @Binds
    abstract VerseDayContract.VerseDayAtyPresenter bindPresenter(VerseDayPresenter presenter);

}
