/*
 * Injector type for ReadingProgressActivity; the component implements the factory and creates a
 * new subcomponent on each call.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.view.home.ReadingProgressActivity;

import dagger.android.AndroidInjector;

public interface ReadingProgressActivitySubcomponent extends AndroidInjector<ReadingProgressActivity> {
    interface Factory extends AndroidInjector.Factory<ReadingProgressActivity> {}
}
