/*
 * Dagger-generated module that wires injection for AddNotesActivity through a child subcomponent
 * using AddNotesActivityModule.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.view.home.AddNotesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeAddNotesActivity.AddNotesActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeAddNotesActivity {
  private ActivityBindingModule_ContributeAddNotesActivity() {}

  /**
   * Map entry keyed by AddNotesActivity.class; the dispatching injector finds this factory by the
   * activity's class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddNotesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddNotesActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        AddNotesActivityModule.class
      }
  )
  @ActivityScope
  public interface AddNotesActivitySubcomponent extends AndroidInjector<AddNotesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddNotesActivity> {}
  }
}
