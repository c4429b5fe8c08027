/*
 * Binds the OpenAllow view contract to the Rx base presenter, keeping the injected DataClient but
 * adding no operations of its own.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;

import javax.inject.Inject;

public class OpenAllowPresenter extends RxBasePresenter<OpenAllowContract.OpenAllowView> implements OpenAllowContract.OpenAllowAtyPresenter {

    /**
     * The same client is also passed to the base presenter.
     */
    DataClient mDataClient;

    @Inject
    public OpenAllowPresenter(DataClient dataClient) {
        super(dataClient);
        mDataClient = dataClient;
    }

}
