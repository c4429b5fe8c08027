/*
 * Dagger-generated module that supplies DevotionActivity's injector, an ActivityScope subcomponent
 * built from DevotionActivityModule and registered by class in the injector map.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.view.main.DevotionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeDevotionActivity.DevotionActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeDevotionActivity {
  /**
   * Private, as this is an abstract binding holder that is never constructed.
   */
  private ActivityBindingModule_ContributeDevotionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DevotionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevotionActivitySubcomponent.Factory builder);

  /**
   * Only DevotionActivityModule is installed here, so its bindings stay local to this activity.
   */
  @Subcomponent(
      modules = {
        DevotionActivityModule.class
      }
  )
  @ActivityScope
  public interface DevotionActivitySubcomponent extends AndroidInjector<DevotionActivity> {
    // The map stores this factory; each call builds a new subcomponent for one DevotionActivity.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DevotionActivity> {}
  }
}
