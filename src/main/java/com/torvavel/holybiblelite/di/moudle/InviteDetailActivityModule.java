/*
 * Lets the invite-detail screen ask for its presenter contract while Dagger supplies an
 * InviteDetailPresenter.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.invite.InviteDetailContract;
import com.torvavel.holybiblelite.presenter.invite.InviteDetailPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InviteDetailActivityModule {

    /**
     * Activity scope keeps one presenter per component instead of creating one for each request.
     */
    @ActivityScope
    @Binds
    abstract InviteDetailContract.InviteDetailActivityPresenter bindPresenter(InviteDetailPresenter presenter);

}
