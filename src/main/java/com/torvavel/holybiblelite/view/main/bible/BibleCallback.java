/*
 * Callbacks for loading-state changes, refresh requests and chapter selection.
 */
package com.torvavel.holybiblelite.view.main.bible;

import com.garmevik.maser.lib.Chapter;

public interface BibleCallback {

    void onLoadingChanged(boolean loadingInProgress);

    void onRefresh();

    void onChapterSelected(Chapter chapter);
}
