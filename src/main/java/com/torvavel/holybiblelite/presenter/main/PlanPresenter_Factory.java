/*
 * Dagger factory for PlanPresenter. Each get() takes a CompositeDataHelper from the provider and
 * builds a new presenter, caching nothing.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.CompositeDataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanPresenter_Factory implements Factory<PlanPresenter> {
  // Despite its name, this provides CompositeDataHelper, matching PlanPresenter's constructor, not
  // DataClient.
  private final Provider<CompositeDataHelper> dataClientProvider;

  public PlanPresenter_Factory(Provider<CompositeDataHelper> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public PlanPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static PlanPresenter_Factory create(Provider<CompositeDataHelper> dataClientProvider) {
    return new PlanPresenter_Factory(dataClientProvider);
  }

  // Builds the presenter directly from a CompositeDataHelper, without a provider.
  public static PlanPresenter newInstance(CompositeDataHelper mDataClient) {
    return new PlanPresenter(mDataClient);
  }
}
