/*
 * Injector type for MyPlanActivity, plus the factory type that the component implements for it.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.view.main.MyPlanActivity;

import dagger.android.AndroidInjector;

public interface MyPlanActivitySubcomponent extends AndroidInjector<MyPlanActivity> {
    interface Factory extends AndroidInjector.Factory<MyPlanActivity> {}
}
