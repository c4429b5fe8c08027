/*
 * Presenter for the quotes screen. It only stores the injected DataClient and forwards view
 * attachment to the base class, adding no behaviour of its own.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;

import javax.inject.Inject;

public class QuotesPresenter extends RxBasePresenter<QuotesContract.QuotesView> implements QuotesContract.QuotesFragmentPresenter {

    /**
     * Kept alongside the copy passed to the super constructor, although nothing in this class
     * reads it yet.
     */
    DataClient mDataClient;

    @Inject
    public QuotesPresenter(DataClient dataClient) {
        super(dataClient);
        this.mDataClient = dataClient;
    }

    @Override
    public void attachView(QuotesContract.QuotesView view) {
        super.attachView(view);
    }

}
