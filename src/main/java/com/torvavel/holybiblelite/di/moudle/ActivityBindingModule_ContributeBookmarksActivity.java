/*
 * Dagger-generated wiring for BookmarksActivity injection: a class-keyed map entry pointing at the
 * factory of a subcomponent built from BookmarksActivityModule.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.view.home.BookmarksActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeBookmarksActivity.BookmarksActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeBookmarksActivity {
  private ActivityBindingModule_ContributeBookmarksActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BookmarksActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookmarksActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings last for one subcomponent instance.
   */
  @Subcomponent(
      modules = {
        BookmarksActivityModule.class
      }
  )
  @ActivityScope
  public interface BookmarksActivitySubcomponent extends AndroidInjector<BookmarksActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarksActivity> {}
  }
}
