/*
 * Declares the injector type for BibleApp, which DaggerBibleAppComponent implements.
 */
package com.torvavel.holybiblelite.di.component;

import com.torvavel.holybiblelite.application.BibleApp;

import dagger.android.AndroidInjector;

public interface BibleAppComponent extends AndroidInjector<BibleApp> {
}
