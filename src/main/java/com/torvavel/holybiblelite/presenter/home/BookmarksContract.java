/*
 * Pairs the bookmarks list screen with its presenter. The presenter loads pages of bookmarks for
 * refresh or load-more, and the view receives each page together with flags for which of the two
 * it was and whether more pages remain.
 */
package com.torvavel.holybiblelite.presenter.home;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;

import java.util.List;

/**
 * 书签
 */

public interface BookmarksContract {

    //view 接口提供
    interface BookmarksView extends BaseView {
        /**
         * isLoadMore tells the view whether to append or replace; hasData says whether another
         * page can be asked for.
         */
        void showMarksListSuccess(List<MarksEntity> notesEntityList, boolean isLoadMore, boolean hasData);

        void showDeleteMarksSuccess(int position);
    }

    interface BookmarksAtyPresenter extends AbstractBasePresenter<BookmarksView> {
        void getLoadMorePage(Context context);

        void getRefreshPage(Context context);

        void getMarksData(Context context, boolean isLoadMore, int page);
    }
}
