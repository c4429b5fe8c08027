/*
 * Declares the TodayFragment subcomponent and maps TodayFragment.class to its factory, so
 * injecting a TodayFragment builds a subcomponent holding TodayFragmentModule's bindings.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.view.main.fragment.TodayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributeTodayFragmentModule.TodayFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributeTodayFragmentModule {
  /**
   * Private constructor: only the annotations are read, and the class is never instantiated.
   */
  private FragmentBindingModule_ContributeTodayFragmentModule() {}

  /**
   * Registers the factory under TodayFragment.class; the map must not hold that key twice.
   */
  @Binds
  @IntoMap
  @ClassKey(TodayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TodayFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = TodayFragmentModule.class)
  public interface TodayFragmentSubcomponent extends AndroidInjector<TodayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TodayFragment> {}
  }
}
