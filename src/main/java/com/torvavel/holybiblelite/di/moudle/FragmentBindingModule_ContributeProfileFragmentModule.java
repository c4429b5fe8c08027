/*
 * Declares the ProfileFragment subcomponent and publishes its factory, keyed by
 * ProfileFragment.class, into the map that dagger.android uses to find an injector for each
 * fragment.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.view.main.fragment.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributeProfileFragmentModule.ProfileFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributeProfileFragmentModule {
  /**
   * Private constructor: the module only carries annotations and is never instantiated.
   */
  private FragmentBindingModule_ContributeProfileFragmentModule() {}

  /**
   * The class key ties this factory to ProfileFragment; a duplicate key would be a graph error.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ProfileFragmentModule.class)
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
