/*
 * Declares the reading-progress view, which receives a list of per-book progress entries, and the
 * presenter call that starts loading them using an Android Context.
 */
package com.torvavel.holybiblelite.presenter.home;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.BookProgressEntity;

import java.util.List;

public interface ReadingProgressContract {
    interface ReadingProgressView extends BaseView {
        void showBookListSuccess(List<BookProgressEntity> bookList);
    }

    interface ReadingProgressActivityPresenter extends AbstractBasePresenter<ReadingProgressView> {
        void initBookData(Context context);
    }
}
