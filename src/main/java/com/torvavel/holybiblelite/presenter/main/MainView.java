/*
 * Callbacks a main screen implements to receive Bible books and then the chapters and sections of
 * a book, with error callbacks coming through ErrorView.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.ErrorView;
import com.torvavel.holybiblelite.data.bible.BibleBook;
import com.torvavel.holybiblelite.data.bible.BibleBookChapter;
import com.torvavel.holybiblelite.data.bible.BibleBookSection;

import java.util.List;

public interface MainView extends ErrorView {
    void showBookListSuccess(List<BibleBook> bookList);

    /**
     * Chapters and their sections arrive together in one call, so the view can show both from the
     * same result.
     */
    void showChapterListSuccess(List<BibleBookChapter> bookChapterList, List<BibleBookSection> sectionList);
}
