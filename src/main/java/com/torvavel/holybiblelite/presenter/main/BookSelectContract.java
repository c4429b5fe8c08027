/*
 * Pairs the book selection screen with its presenter. The screen asks for the book list and for
 * pages of reading history, and can clear history or add entries to it; the view receives the
 * books and each history page.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.BibleHistoryEntity;
import com.torvavel.holybiblelite.model.bean.book.BookEntity;

import java.util.List;

public interface BookSelectContract {

    interface BookSelectView extends BaseView {
        void showBookListSuccess(List<BookEntity> books);

        /**
         * isLoadMore is true for a follow-on page and false after a reset. hasData is true when
         * another page may follow.
         */
        void showBookHistoryListSuccess(List<BibleHistoryEntity> history, boolean isLoadMore, boolean hasData);
    }

    interface BookSelectAtyPresenter extends AbstractBasePresenter<BookSelectView> {
        void initBookData(Context context);

        void getBookHistory(Context context);

        void getMoreBookHistory(Context context);

        void deleteHistory();

        void recordHistory(String name, String chapter, String section, String verse);
    }
}
