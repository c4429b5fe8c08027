/*
 * Presenter for the about screen. It passes the injected DataClient to RxBasePresenter, keeps its
 * own reference in mDataClient, and adds no behavior beyond the inherited attachView.
 */
package com.torvavel.holybiblelite.presenter.setting;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;

import javax.inject.Inject;

public class AboutPresenter extends RxBasePresenter<AboutContract.AboutView> implements AboutContract.AboutActivityPresenter {
    DataClient mDataClient;

    @Inject
    public AboutPresenter(DataClient dataClient) {
        super(dataClient);
        this.mDataClient = dataClient;
    }

    @Override
    public void attachView(AboutContract.AboutView view) {
        super.attachView(view);
    }
}
