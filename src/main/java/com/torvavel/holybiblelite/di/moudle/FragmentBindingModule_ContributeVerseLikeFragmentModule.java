/*
 * Declares the VerseLikeFragment subcomponent and registers its factory under
 * VerseLikeFragment.class in the injector map. Injection then builds a subcomponent containing
 * VerseLikeFragmentModule's bindings.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.view.home.VerseLikeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributeVerseLikeFragmentModule.VerseLikeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributeVerseLikeFragmentModule {
  /**
   * Private constructor: only the annotations are used, and no instance is ever created.
   */
  private FragmentBindingModule_ContributeVerseLikeFragmentModule() {}

  /**
   * The map key must be unique across every module installed in the same component, or the graph
   * build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(VerseLikeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerseLikeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = VerseLikeFragmentModule.class)
  public interface VerseLikeFragmentSubcomponent extends AndroidInjector<VerseLikeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerseLikeFragment> {}
  }
}
