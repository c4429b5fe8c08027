/*
 * Declares the contract between the verse-of-the-day screen and its presenter: the presenter loads
 * refreshed or further pages of daily or collected verses and collects or uncollects one verse,
 * while the view receives each page with load-more and has-more flags and each item's like state
 * by adapter position.
 */
package com.torvavel.holybiblelite.presenter.home;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;

import java.util.List;

public interface VerseDayContract {

    interface VerseDayAtyPresenter extends AbstractBasePresenter<VerseDayView> {
        void getLoadMorePage(Context context);
        void getRefreshPage(Context context);
        void getRefreshCollectionPage(Context context);
        void getMoreCollectionPage(Context context);
        void collect(Context context,int pos,String date,int morning,String verse);
        void unCollect(int pos,String date,int morning);
    }

    interface VerseDayView extends BaseView {
        void showAmenListSuccess(List<AmenEntity> amenjentity, boolean isLoadMore, boolean hasData);
        void showCollect(int pos,boolean isLike);
    }
}
