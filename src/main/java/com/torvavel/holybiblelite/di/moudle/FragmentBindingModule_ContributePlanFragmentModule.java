/*
 * Declares the PlanFragment subcomponent and registers its factory under PlanFragment.class in the
 * injector map. Injection builds a subcomponent containing PlanFragmentModule's bindings.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.view.main.fragment.PlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributePlanFragmentModule.PlanFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributePlanFragmentModule {
  /**
   * Private constructor: only the annotations are used, so no instance is ever created.
   */
  private FragmentBindingModule_ContributePlanFragmentModule() {}

  /**
   * The map key must be unique across every module installed in the same component.
   */
  @Binds
  @IntoMap
  @ClassKey(PlanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlanFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = PlanFragmentModule.class)
  public interface PlanFragmentSubcomponent extends AndroidInjector<PlanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlanFragment> {}
  }
}
