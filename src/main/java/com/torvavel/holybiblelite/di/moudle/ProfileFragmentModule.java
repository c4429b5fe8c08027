/*
 * Dagger binding that hands out ProfilePresenter wherever ProfileContract.ProfileFragmentPresenter
 * is injected, with one instance kept per FragmentScope component; Dagger must be able to build
 * ProfilePresenter itself.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.presenter.main.ProfileContract;
import com.torvavel.holybiblelite.presenter.main.ProfilePresenter;

import dagger.Binds;
import dagger.Module;

/**
 * Profile界面Presenter实现
 */
@Module
public abstract class ProfileFragmentModule {

    @FragmentScope
    @Binds
    abstract ProfileContract.ProfileFragmentPresenter bindPresenter(ProfilePresenter presenter);

}
