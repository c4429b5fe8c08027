/*
 * Callbacks a view implements to receive a plan verse entity or verse HTML.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.ErrorView;

public interface BibleContentView extends ErrorView {
    void showBible(PlanVerseEntity planVerseEntity);

    void showVerseContent(String html);
}
