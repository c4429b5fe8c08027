/*
 * Root Dagger component, singleton-scoped, that injects MyApplication. Its modules supply app-wide
 * bindings, register per-activity and per-fragment injector factories, and provide the support
 * injection machinery those registrations feed.
 */
package com.torvavel.holybiblelite.di.component;

import com.torvavel.holybiblelite.application.MyApplication;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule;
import com.torvavel.holybiblelite.di.moudle.FragmentBindingModule;
import com.torvavel.holybiblelite.di.moudle.MyAppModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {MyAppModule.class,
        ActivityBindingModule.class,
        FragmentBindingModule.class,
        AndroidSupportInjectionModule.class})
public interface AppComponent extends AndroidInjector<MyApplication> {
}
