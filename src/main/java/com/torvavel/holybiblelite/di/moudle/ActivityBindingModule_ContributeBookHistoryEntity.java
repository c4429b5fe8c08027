/*
 * Dagger-generated module whose name comes from the contributeBookHistoryEntity method. It
 * registers the BookHistoryActivity injector, a subcomponent using BookHistoryActivityModule,
 * under that activity's class.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.view.main.BookHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeBookHistoryEntity.BookHistoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeBookHistoryEntity {
  /**
   * Not instantiable; only its annotations are read.
   */
  private ActivityBindingModule_ContributeBookHistoryEntity() {}

  /**
   * Binds the subcomponent factory as an AndroidInjector.Factory<?> map value, since the map holds
   * factories for many activity types.
   */
  @Binds
  @IntoMap
  @ClassKey(BookHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookHistoryActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        BookHistoryActivityModule.class
      }
  )
  @ActivityScope
  public interface BookHistoryActivitySubcomponent extends AndroidInjector<BookHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookHistoryActivity> {}
  }
}
