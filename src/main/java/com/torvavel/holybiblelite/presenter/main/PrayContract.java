/*
 * Contract for the prayer screen. The presenter records a clock-in, checks a date's prayer status,
 * updates the continuous clock-in count, and checks, adds or removes a saved verse keyed by date
 * and mor. The view gets a long, a boolean, a long and a collected flag in return.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface PrayContract {
    interface PrayView extends BaseView {
        void showPraySuccess(long value);
        void showPrayStatusSUccess(boolean status);
        void showUpdateClockDaySuccess(long value);
        void showCollect(boolean collect);
    }

    interface PrayAtyPresenter extends AbstractBasePresenter<PrayView> {
        void prayPunchClock(String date, int index);
        void getPrayStatusForDate(String date, String type);
        void updateContinuousClockDay(String date);
        void isCollect(String date, int mor);
        void collect(Context context, String date, int mor, String verse);
        void unCollect(String date, int mor);
        @Override
        String getChaennelStr();
    }
}
