/*
 * The calendar contract: the presenter fetches prayer records for a start/end time range and
 * returns them to the view as AmenClockEntity lists.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;

import java.util.List;

public interface RiliContract {

    interface RiliView extends BaseView {

        void showPrayDaySuccess(List<AmenClockEntity> data);

    }


    interface RiliAtyPresenter extends AbstractBasePresenter<RiliView> {

        void getPrayDay(String startTime, String endTime);

    }
}
