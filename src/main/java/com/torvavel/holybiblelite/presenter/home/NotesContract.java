/*
 * Pairs the notes view callbacks with the presenter operations that load pages of notes on refresh
 * or load-more.
 */
package com.torvavel.holybiblelite.presenter.home;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;

import java.util.List;

public interface NotesContract {
    interface NotesView extends BaseView {
        /**
         * isMore is true for a load-more result and false for a refresh; hasData tells whether
         * another page may follow.
         */
        void showNotesListSuccess(List<MarksEntity> notesBeanList,boolean isMore,boolean hasData);
        void showDeleteNotesSuccess(int postion);
        /**
         * Passes the new note text and its list position back to the view after an edit.
         */
        void showUpdateNotesSuccess(String note, int postion);
    }

    interface NotesAtyPresenter extends AbstractBasePresenter<NotesView> {
        void getLoadMorePage(Context mContext);
        void getRefreshPage(Context mContext);
        void getNotesData(Context context,boolean isMore,int page);
    }
}
