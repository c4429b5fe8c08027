/*
 * Dagger factory for NewPlanPresenter, fed by a provider of CompositeDataHelper rather than
 * DataClient. Each get() builds a new presenter around whatever helper the provider yields.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.CompositeDataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPlanPresenter_Factory implements Factory<NewPlanPresenter> {
  // Despite its name, this provides CompositeDataHelper, the type that NewPlanPresenter's
  // constructor takes.
  private final Provider<CompositeDataHelper> dataClientProvider;

  public NewPlanPresenter_Factory(Provider<CompositeDataHelper> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public NewPlanPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static NewPlanPresenter_Factory create(Provider<CompositeDataHelper> dataClientProvider) {
    return new NewPlanPresenter_Factory(dataClientProvider);
  }

  // Builds the presenter directly from a CompositeDataHelper, without a provider.
  public static NewPlanPresenter newInstance(CompositeDataHelper mDataClient) {
    return new NewPlanPresenter(mDataClient);
  }
}
