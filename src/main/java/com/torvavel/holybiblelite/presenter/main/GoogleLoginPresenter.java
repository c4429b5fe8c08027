/*
 * Presenter for the login view that keeps the injected DataClient, also handing it to the base
 * class, and adds no behaviour beyond what the base presenter provides.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;

import javax.inject.Inject;

public class GoogleLoginPresenter extends RxBasePresenter<GoogleLoginContract.GoogleLoginView> implements GoogleLoginContract.GoogleLoginAtyPresenter {
    DataClient mDataClient;

    @Inject
    public GoogleLoginPresenter(DataClient mDataClient) {
        super(mDataClient);
        this.mDataClient = mDataClient;
    }

}
