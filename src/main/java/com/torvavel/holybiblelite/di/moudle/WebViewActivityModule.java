/*
 * Dagger binding that hands out WebViewPresenter wherever WebViewContract.WebViewActivityPresenter
 * is injected, with one instance kept per ActivityScope component; Dagger must be able to build
 * WebViewPresenter itself.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.presenter.web.WebViewContract;
import com.torvavel.holybiblelite.presenter.web.WebViewPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * WebView界面Presenter实现
 */
@Module
public abstract class WebViewActivityModule {

    @ActivityScope
    @Binds
    abstract WebViewContract.WebViewActivityPresenter bindPresenter(WebViewPresenter presenter);

}
