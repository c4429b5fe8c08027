/*
 * Reads devotion statistics (monthly prayer count, monthly prayer-day count, continuous clock-in
 * streak and app use time) from DataClient and pushes each value to mView, the view held by the
 * base class. Every getter runs synchronously on the calling thread, and none of them depends on
 * another having run first.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.utils.DateUtils;

import java.util.List;

import javax.inject.Inject;

public class DevotionResultPresenter extends RxBasePresenter<DevotionResultContract.DevotionResultView>
        implements DevotionResultContract.DevotionResultAtyPresenter {
    DataClient mDataClient;

    @Inject
    public DevotionResultPresenter(DataClient mDataClient) {
        super(mDataClient);
        this.mDataClient = mDataClient;
    }

    @Override
    public void attachView(DevotionResultContract.DevotionResultView view) {
        super.attachView(view);
    }


    @Override
    public void getPrayCount() {
        // The first two strings from getSEDateOfMonth become the two bounds passed to the query; a
        // list with fewer than two entries makes get throw IndexOutOfBoundsException.
        List<String> list = DateUtils.getSEDateOfMonth();
        int prayCountForM = mDataClient.getPrayCount(list.get(0), list.get(1));
        mView.showPrayCountSuccess(prayCountForM);
    }

    @Override
    public void getPrayDayCount() {
        List<String> list = DateUtils.getSEDateOfMonth();
        int prayDayCount = mDataClient.getPrayDayCount(list.get(0), list.get(1));
        mView.showPrayDayCountSuccess(prayDayCount);
    }

    @Override
    public void getContinuousClockDay() {
        // The streak is counted against today's date string rather than a range.
        int continuousClockDay = mDataClient.getContinuousClockDay(DateUtils.getTodayString());
        mView.showContinuousClockDaySuccess(continuousClockDay);
    }

    @Override
    public void getAppUseTime() {
        long time = mDataClient.getAppUseTime();
        mView.showAppUseTimeSuccess(time);
    }
}
