/*
 * Contract for the prayer result screen. The presenter fetches a prayer count, a prayer-day count,
 * a continuous clock-in day count and app use time. The view receives the first three as int and
 * the last as long.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface PrayResultContract {
    interface PrayResultView extends BaseView {
        void showPrayCountSuccess(int count);
        void showPrayDayCountSuccess(int dayCount);
        void showContinuousClockDaySuccess(int day);
        void showAppUseTimeSuccess(long time);
    }

    interface PrayResultAtyPresenter extends AbstractBasePresenter<PrayResultView> {
        void getPrayCount();
        void getPrayDayCount();
        void getContinuousClockDay();
        void getAppUseTime();
    }
}
