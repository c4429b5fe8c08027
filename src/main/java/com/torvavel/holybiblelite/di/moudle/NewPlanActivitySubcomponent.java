/*
 * Injector type for NewPlanActivity, plus the factory type that the component implements for it.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.view.main.NewPlanActivity;

import dagger.android.AndroidInjector;

public interface NewPlanActivitySubcomponent extends AndroidInjector<NewPlanActivity> {
    interface Factory extends AndroidInjector.Factory<NewPlanActivity> {}
}
