/*
 * Loads prayer-clock records for a date range for the calendar view. It queries DataClient
 * synchronously and passes the list straight through to the attached view without changing it.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;

import java.util.List;

import javax.inject.Inject;

public class RiliPresenter extends RxBasePresenter<RiliContract.RiliView> implements RiliContract.RiliAtyPresenter {
    DataClient mDataClient;


    @Inject
    public RiliPresenter(DataClient dataClient) {
        super(dataClient);
        this.mDataClient = dataClient;
    }

    @Override
    public void getPrayDay(String startTime, String endTime) {
        // No null check or filtering here; whatever the client returns, including null, goes to
        // the view as is.
        List<AmenClockEntity> data = mDataClient.getPrayDay(startTime, endTime);
        mView.showPrayDaySuccess(data);
    }
}
