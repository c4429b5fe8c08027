/*
 * Dagger-generated module that registers the DevotionDayActivity injector. Its factory, keyed by
 * DevotionDayActivity.class, builds an activity-scoped subcomponent from
 * DevotionDayActivityModule.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.view.home.DevotionDayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeDevotionDayActivity.DevotionDayActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeDevotionDayActivity {
  private ActivityBindingModule_ContributeDevotionDayActivity() {}

  /**
   * The parameter type is the nested Factory, so Dagger uses the generated subcomponent's factory
   * as this map value.
   */
  @Binds
  @IntoMap
  @ClassKey(DevotionDayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevotionDayActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        DevotionDayActivityModule.class
      }
  )
  @ActivityScope
  public interface DevotionDayActivitySubcomponent extends AndroidInjector<DevotionDayActivity> {
    // Its create method takes the activity instance and makes it injectable within the
    // subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DevotionDayActivity> {}
  }
}
