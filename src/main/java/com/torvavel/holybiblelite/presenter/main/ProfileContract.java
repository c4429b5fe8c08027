/*
 * Contract for the profile screen. The presenter reads and sets a notification-open flag, loads
 * Amen entries given a Context, and picks one for a day and type from a supplied list. It also
 * fetches prayer counts, the streak, app use time and a list of AmenClockEntity between a start
 * and an end string. The view receives the Amen list, the chosen entry and each of these results.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;

import java.util.List;

public interface ProfileContract {
    interface ProfileView extends BaseView {
        void showAmenListSuccess(List<AmenEntity> amenEntityList);
        /**
         * Returns the chosen entry together with the clock type and the date that were passed to
         * getAmenForDate.
         */
        void showAmenSuccess(int whichClock, AmenEntity item, String date);
        void showPrayCountSuccess(int count);
        void showPrayDayCountSuccess(int dayCount);
        void showPrayDaySuccess(List<AmenClockEntity> itemList);
        void showContinuousClockDaySuccess(int day);
        void showAppUseTimeSuccess(long time);
    }

    interface ProfileFragmentPresenter extends AbstractBasePresenter<ProfileView> {
        boolean isNotificationOpen();
        void openNotification(boolean isOpen);
        void initAmenData(Context context);
        /**
         * The candidate list comes from the caller, so the presenter chooses among entries the
         * view already holds.
         */
        void getAmenForDate(int day, String type, List<AmenEntity> amenEntities);
        void getPrayCount();
        void getPrayDayCount();
        void getContinuousClockDay();
        void getAppUseTime();
        void getPrayDay(String start, String end);
        @Override
        String getChaennelStr();
    }
}
