/*
 * Injector type for PlanResultActivity; the component's nested factory builds one for each
 * activity instance.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.view.main.PlanResultActivity;

import dagger.android.AndroidInjector;

public interface PlanResultActivitySubcomponent extends AndroidInjector<PlanResultActivity> {
    interface Factory extends AndroidInjector.Factory<PlanResultActivity> {}
}
