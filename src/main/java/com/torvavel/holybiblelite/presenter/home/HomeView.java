/*
 * Callback a home screen implements to receive book progress entries; error callbacks come through
 * ErrorView.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.base.ErrorView;
import com.torvavel.holybiblelite.model.bean.book.BookProgressEntity;

import java.util.List;

public interface HomeView extends ErrorView {
    void showBookListSuccess(List<BookProgressEntity> bookList);
}
