/*
 * Saves an edited note through DataClient and passes the resulting state straight back to the
 * view, together with the list position the caller supplied.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;

import javax.inject.Inject;

public class AddNotesPresenter extends RxBasePresenter<AddNotesContract.AddNotesView> implements AddNotesContract.AddNotesAtyPresenter {

    DataClient mDataClient;

    @Inject
    public AddNotesPresenter(DataClient mDataClient) {
        super(mDataClient);
        this.mDataClient = mDataClient;
    }

    @Override
    public void updateNotesData(MarksEntity marksEntity, int position) {
        // This runs synchronously on the caller's thread, and the view must already be set because
        // mView is used without a null check.
        int state = mDataClient.updateNotesData(marksEntity);
        mView.showNotesSuccess(marksEntity, state, position);

    }
}
