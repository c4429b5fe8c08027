/*
 * Same binding as the VerseDay fragment module: VerseDayPresenter serves VerseDayAtyPresenter
 * under FragmentScope, giving each installing fragment component its own presenter instance.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.presenter.home.VerseDayContract;
import com.torvavel.holybiblelite.presenter.home.VerseDayPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerseLikeFragmentModule {

    @FragmentScope
    @Binds
    abstract VerseDayContract.VerseDayAtyPresenter bindPresenter(VerseDayPresenter presenter);

}
