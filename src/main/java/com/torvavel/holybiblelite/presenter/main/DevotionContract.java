/*
 * Pairs the devotion screen with its presenter. The screen requests a random verse, records a
 * prayer check-in, asks whether a prayer of a given type exists on a date, and updates the run of
 * consecutive check-in days, with each request answered by its own view callback.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;

public interface DevotionContract {

    interface DevotionView extends BaseView {

        void showPraySuccess(long prayTimes);

        void showPrayStatusSUccess(boolean hasPrayed);

        void showAmenDataSuccess(AmenEntity entity);

        void showUpdateClockDaySuccess(long daySpace);
    }

    interface DevotionAtyPresenter extends AbstractBasePresenter<DevotionView> {

        void initAmenData(Context context);

        void prayPunchClock(String currentTime, int prayTimes);

        void getPrayStatusForDate(String prayDate, String prayType);

        void updateContinuousClockDay(String currentDate);
    }
}
