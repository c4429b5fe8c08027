/*
 * Injector type for BookSelectActivity; the generated component implements its factory to make one
 * for each activity.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.view.main.BookSelectActivity;

import dagger.android.AndroidInjector;

public interface BookSelectActivitySubcomponent extends AndroidInjector<BookSelectActivity> {
    interface Factory extends AndroidInjector.Factory<BookSelectActivity> {}
}
