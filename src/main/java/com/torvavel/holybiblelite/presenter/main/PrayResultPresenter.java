/*
 * Fills the prayer result view from DataClient, with each getter reading one statistic on the
 * calling thread and passing it straight to mView. Unlike DevotionResultPresenter, the two counts
 * here use DataClient's no-argument overloads, with no month range.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.utils.DateUtils;

import javax.inject.Inject;

public class PrayResultPresenter extends RxBasePresenter<PrayResultContract.PrayResultView>
        implements PrayResultContract.PrayResultAtyPresenter {
    public DataClient mDataClient;

    @Inject
    public PrayResultPresenter(DataClient mDataClient) {
        super(mDataClient);
        this.mDataClient = mDataClient;
    }

    @Override
    public void attachView(PrayResultContract.PrayResultView view) {
        super.attachView(view);
    }


    @Override
    public void getPrayCount() {
        int prayCount = mDataClient.getPrayCount();
        mView.showPrayCountSuccess(prayCount);
    }

    @Override
    public void getPrayDayCount() {
        int value = mDataClient.getPrayDayCount();
        mView.showPrayDayCountSuccess(value);
    }

    @Override
    public void getContinuousClockDay() {
        // The streak is measured against today's date string from DateUtils.
        int continuousClockDay = mDataClient.getContinuousClockDay(DateUtils.getTodayString());
        mView.showContinuousClockDaySuccess(continuousClockDay);
    }

    @Override
    public void getAppUseTime() {
        long time = mDataClient.getAppUseTime();
        mView.showAppUseTimeSuccess(time);
    }

}
