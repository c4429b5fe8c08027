/*
 * Pairs the daily devotion list screen with its presenter. The presenter offers refresh and
 * load-more, and the view receives each loaded list with flags for whether it was a load-more and
 * whether more data remains.
 */
package com.torvavel.holybiblelite.presenter.home;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;

import java.util.List;

/**
 * 每日灵修
 */

public interface DevotionDayContract {

    //view 接口提供
    interface DevotionDayView extends BaseView {
        /**
         * isLoadMore tells the view whether to append or replace the list; hasData says whether
         * another page can be requested.
         */
        void showDevoListSuccess(List<DevotionEntity> notesEntityList, boolean isLoadMore, boolean hasData);
    }

    interface DevotionDayAtyPresenter extends AbstractBasePresenter<DevotionDayView> {
        void getLoadMorePage(Context context);

        void getRefreshPage(Context context );
    }
}
