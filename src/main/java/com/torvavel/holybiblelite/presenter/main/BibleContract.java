/*
 * Pairs the Bible reading screen with its presenter. The presenter interface lists the requests
 * the screen makes, and the view interface lists the callbacks that carry each result back: the
 * book list, a book's text, bookmark and highlight results, labelled sections and the saved
 * reading position.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.BookEntity;
import com.torvavel.holybiblelite.model.bean.book.BookHistoryEntity;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;
import com.torvavel.holybiblelite.model.bean.book.SectionsEntity;

import java.util.List;

public interface BibleContract {

    /**
     * The presenter calls these with finished results. Failures reach the screen through showError
     * instead.
     */
    interface BibleView extends BaseView {
        void showBookListSuccess(List<BookEntity> books);

        void showBookDetailSuccess(List<List<String>> content, BookEntity entity);

        void showMarksSuccess(MarksEntity entity ,int marksId,int position);

        void showHighLightsSuccess(MarksEntity entity,int highLightsId,List<Integer> mHighLightsBean);

        void showBookSectionsSuccess(List<SectionsEntity> data);

        void showBookHistorySuccess(BookHistoryEntity entity);
    }

    /**
     * The methods that take a Context use it to read bundled JSON files. The other methods work
     * only through the data client.
     */
    interface BibleFragmentPresenter extends AbstractBasePresenter<BibleView> {

        void initBookData(Context context);

        void getBookDataForName(Context context,BookEntity entity);

        void updateBookmarksData(MarksEntity marksEntity,int position);

        void initBookHistory();

        void insertBookHistory(BookHistoryEntity entity);

        void insertHighLights(MarksEntity marksEntity,List<Integer> highLightsBeen);

        void saveBibleSetting(int textSize,int textColor);

        int getBibleTextSize();

        int getBibleTextColor();

        void getBibleContentLabelData(List<String> content,String bookName,int bookId,int chapterId);
    }
}
