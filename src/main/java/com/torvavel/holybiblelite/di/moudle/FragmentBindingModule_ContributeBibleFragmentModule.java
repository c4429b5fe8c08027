/*
 * Declares the BibleFragment subcomponent and places its factory in a map keyed by
 * BibleFragment.class. dagger.android looks in that map to inject a BibleFragment.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.view.main.fragment.BibleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributeBibleFragmentModule.BibleFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributeBibleFragmentModule {
  /**
   * Private constructor: the module is read only for its annotations and is never instantiated.
   */
  private FragmentBindingModule_ContributeBibleFragmentModule() {}

  /**
   * Adds the factory under BibleFragment.class; a second entry with the same key would fail the
   * graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(BibleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BibleFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = BibleFragmentModule.class)
  public interface BibleFragmentSubcomponent extends AndroidInjector<BibleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BibleFragment> {}
  }
}
