/*
 * Dagger-generated module that registers the About activity's injector. It installs an
 * activity-scoped subcomponent built from AboutActivityModule and puts that subcomponent's factory
 * into the injector map under AboutActivity.class.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.view.setting.AboutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeAboutActivity.AboutActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeAboutActivity {
  /**
   * Private constructor, because the module holds only abstract bindings and is never
   * instantiated.
   */
  private ActivityBindingModule_ContributeAboutActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        AboutActivityModule.class
      }
  )
  @ActivityScope
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    // The factory's create(activity) binds that instance and returns the subcomponent that injects
    // it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}
