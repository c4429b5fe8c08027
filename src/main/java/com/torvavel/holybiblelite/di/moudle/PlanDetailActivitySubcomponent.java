/*
 * Injector type for PlanDetailActivity; the component's nested factory builds one for each
 * activity instance.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.view.main.PlanDetailActivity;

import dagger.android.AndroidInjector;

public interface PlanDetailActivitySubcomponent extends AndroidInjector<PlanDetailActivity> {
    interface Factory extends AndroidInjector.Factory<PlanDetailActivity> {}
}
