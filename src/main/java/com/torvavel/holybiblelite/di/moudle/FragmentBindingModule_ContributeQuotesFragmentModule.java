/*
 * Declares the QuotesFragment subcomponent and maps QuotesFragment.class to its factory, so
 * injecting a QuotesFragment builds a subcomponent holding QuotesFragmentModule's bindings.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.view.main.fragment.QuotesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_ContributeQuotesFragmentModule.QuotesFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ContributeQuotesFragmentModule {
  /**
   * Private constructor: only the annotations are read, and the class is never instantiated.
   */
  private FragmentBindingModule_ContributeQuotesFragmentModule() {}

  /**
   * Registers the factory under QuotesFragment.class; the map must not hold that key twice.
   */
  @Binds
  @IntoMap
  @ClassKey(QuotesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuotesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = QuotesFragmentModule.class)
  public interface QuotesFragmentSubcomponent extends AndroidInjector<QuotesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuotesFragment> {}
  }
}
