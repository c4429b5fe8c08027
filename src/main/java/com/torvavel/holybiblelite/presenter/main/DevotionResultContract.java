/*
 * Pairs a devotion summary screen with its presenter. Each of the four queries, covering prayer
 * count, app use time, prayer day count and consecutive check-in days, takes no arguments and has
 * a matching view callback for its result.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface DevotionResultContract {

    interface DevotionResultView extends BaseView {

        void showPrayCountSuccess(int prayCount);

        void showAppUseTimeSuccess(long time);

        void showPrayDayCountSuccess(int prayDayCount);

        void showContinuousClockDaySuccess(int continuousClockDay);
    }

    interface DevotionResultAtyPresenter extends AbstractBasePresenter<DevotionResultView> {

        void getPrayCount();

        void getAppUseTime();

        void getPrayDayCount();

        void getContinuousClockDay();
    }
}
