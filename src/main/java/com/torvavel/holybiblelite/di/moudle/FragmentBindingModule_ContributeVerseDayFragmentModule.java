/*
 * Declares the VerseDayFragment subcomponent and publishes its factory, keyed by
 * VerseDayFragment.class, into the map that dagger.android uses to find an injector for each
 * fragment.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.view.home.VerseDayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributeVerseDayFragmentModule.VerseDayFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributeVerseDayFragmentModule {
  /**
   * Private constructor: the module only carries annotations and is never instantiated.
   */
  private FragmentBindingModule_ContributeVerseDayFragmentModule() {}

  /**
   * The class key ties this factory to VerseDayFragment; a duplicate key in the same component
   * would be a graph error.
   */
  @Binds
  @IntoMap
  @ClassKey(VerseDayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerseDayFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = VerseDayFragmentModule.class)
  public interface VerseDayFragmentSubcomponent extends AndroidInjector<VerseDayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerseDayFragment> {}
  }
}
