/*
 * Pairs the highlights view callbacks with the presenter operations that load pages of highlights
 * and delete or recolour one of them.
 */
package com.torvavel.holybiblelite.presenter.home;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;

import java.util.List;

public interface HighlightsContract {
    interface HighlightsView extends BaseView {
        /**
         * isMore is true when the list comes from a load-more and false from a refresh; hasData
         * tells whether a further page may exist.
         */
        void showHighLightSuccess(List<MarksEntity> notesBeanList,boolean isMore,boolean hasData);
        /**
         * postion is the list position the caller gave to the delete request, passed back so the
         * view can drop that row.
         */
        void showDeleteHighLightsSuccess(int postion);
        /**
         * type is the new colour type and postion the list position of the updated item, both
         * passed back from the request.
         */
        void showUpdateHighLightsSuccess(int type,int postion);
    }

    interface HighlightsAtyPresenter extends AbstractBasePresenter<HighlightsView> {
        void getLoadMorePage(Context mContext);
        void getRefreshPage(Context mContext);
        void getHighLightData(Context mContext,boolean isMore,int page);
        void deleteHighLightsForId(int nodeId ,int position);
        void updateHighLightsForId(int id,int colorType, int position);
    }
}
