/*
 * Declares the contract for the today screen. The presenter loads prayer counts, streaks, the
 * verse list, devotions, plans and weekly prayer data. The view receives each result through a
 * matching show callback: getPrayCount feeds showPrayCountSuccess, getContinuousClockDay feeds
 * showContinuousClockDaySuccess, initAmenData feeds showAmenListSuccess, and getAmenForDate feeds
 * showAmenSuccess.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.PlanEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
import com.torvavel.holybiblelite.model.bean.book.InvitationEntity;
import com.torvavel.holybiblelite.model.bean.book.WeekAmenClockEntity;

import java.util.List;

/**
 * @description: todayFrament
 */
public interface TodayContract {

    interface TodayView extends BaseView {

        /**
         * whichClock is passed back so the view knows which clock slot the verse belongs to,
         * alongside the date it was chosen for.
         */
        void showAmenSuccess(int whichClock, AmenEntity data, String date);

        void showPrayCountSuccess(int amenCount);

        void showContinuousClockDaySuccess(int continuousClockDay);

        void showAmenListSuccess(List<AmenEntity> data);

        void showDevoListSuccess(DevotionEntity data);

        void showMyPlan(PlanEntity list);

        void showPrayWeekSuccess(List<WeekAmenClockEntity> amenData);

        void showInvitationDataSuccess(List<InvitationEntity> data);

    }


    interface TodayFragmentPresenter extends AbstractBasePresenter<TodayView> {


        void getPrayCount();

        void getContinuousClockDay();

        void initAmenData(Context context);

        /**
         * The overload adds a useCache flag, leaving the implementation to choose between a cached
         * and a fresh load.
         */
        void initAmenData(Context context, boolean useCache);

        void initDevotionData(Context context);

        void initPlanData(Context context);

        /**
         * Unlike the three-argument version in ProfilePresenter, this one takes no verse list, so
         * the implementation must keep the list itself.
         */
        void getAmenForDate(int isToday, String date);

        void getPrayWeek();

    }
}
