/*
 * Presenter for the web-view screen. It only forwards the injected DataClient to RxBasePresenter
 * and keeps no reference of its own, so any data access goes through the base class.
 */
package com.torvavel.holybiblelite.presenter.web;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;

import javax.inject.Inject;

public class WebViewPresenter extends RxBasePresenter<WebViewContract.WebView> implements WebViewContract.WebViewActivityPresenter {

    @Inject
    public WebViewPresenter(DataClient dataClient) {
        super(dataClient);
    }

    @Override
    public void attachView(WebViewContract.WebView view) {
        super.attachView(view);
    }
}
