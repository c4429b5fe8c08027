/*
 * Dagger-generated module that registers BookSelectActivity's injector: an activity-scoped
 * subcomponent over BookSelectActivityModule, whose factory goes into the class-keyed injector
 * map.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.view.main.BookSelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeBookSelectActivity.BookSelectActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeBookSelectActivity {
  private ActivityBindingModule_ContributeBookSelectActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BookSelectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookSelectActivitySubcomponent.Factory builder);

  /**
   * A child of the root component, so besides BookSelectActivityModule it can use the singleton
   * bindings above it.
   */
  @Subcomponent(
      modules = {
        BookSelectActivityModule.class
      }
  )
  @ActivityScope
  public interface BookSelectActivitySubcomponent extends AndroidInjector<BookSelectActivity> {
    // create(activity) returns an injector bound to that one BookSelectActivity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookSelectActivity> {}
  }
}
