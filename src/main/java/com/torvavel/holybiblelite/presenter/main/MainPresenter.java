/*
 * loginDevice compares the stored login time with now and, on day 2, 3 or 7, sends a retention
 * analytics event tagged with the channel string. The milestone flags live in DataClient under the
 * keys record_2, record_3 and record_7. Each flag is checked before its event and set after it, so
 * later launches on the same day send nothing.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;
import com.torvavel.holybiblelite.utils.DateUtils;

import java.util.Calendar;

import javax.inject.Inject;

public class MainPresenter extends RxBasePresenter<MainContract.MainView> implements MainContract.MainactivityPresenter {
    DataClient mDataClient;

    @Inject
    public MainPresenter(DataClient mDataClient) {
        super(mDataClient);
        this.mDataClient = mDataClient;
    }

    @Override
    public void attachView(MainContract.MainView view) {
        super.attachView(view);
    }

    @Override
    public String getChaennelStr() {
        return mDataClient.getChannelStr();
    }

    @Override
    public void loginDevice(Context context) {
        long time = mDataClient.getLoginTime();
        // A stored time of 0 means no login has been recorded yet, so the data client's
        // loginDevice runs and no event is sent.
        if (time == 0) {
            mDataClient.loginDevice();
        } else {
            long curTime = System.currentTimeMillis();
            Calendar c1 = Calendar.getInstance();
            Calendar c2 = Calendar.getInstance();
            c1.setTimeInMillis(curTime);
            c2.setTimeInMillis(time);
            // The day number is getDayDiffDay's difference plus one. For example, a difference of
            // 1 yields 2 and takes the day-2 branch. Any result other than 2, 3 or 7 sends
            // nothing.
            int dayDay = (DateUtils.getDayDiffDay(c1, c2)) + 1;
            if (dayDay == 2) {
                if (!mDataClient.isLoginDateRecord("record_2")) {
                    AnalyticsUtils.setDailyEvent(context, "db_d2_retention_db", getChaennelStr());
                    mDataClient.recordLoginDate("record_2");
                }
            } else if (dayDay == 3) {
                if (!mDataClient.isLoginDateRecord("record_3")) {
                    AnalyticsUtils.setDailyEvent(context, "db_d3_retention_db", getChaennelStr());
                    mDataClient.recordLoginDate("record_3");
                }
            } else if (dayDay == 7) {
                if (!mDataClient.isLoginDateRecord("record_7")) {
                    AnalyticsUtils.setDailyEvent(context, "db_d7_retention_db", getChaennelStr());
                    mDataClient.recordLoginDate("record_7");
                }
            }
        }
    }

}
