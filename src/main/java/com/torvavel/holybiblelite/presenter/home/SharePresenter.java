/*
 * Binds the Share view contract to the Rx base presenter, holding the injected DataClient with no
 * operations of its own.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;

import javax.inject.Inject;

public class SharePresenter extends RxBasePresenter<ShareContract.ShareView> implements ShareContract.ShareAtyPresenter {

    DataClient mDataClient;

    @Inject
    public SharePresenter(DataClient dataClient) {
        super(dataClient);
        mDataClient = dataClient;
    }
}
