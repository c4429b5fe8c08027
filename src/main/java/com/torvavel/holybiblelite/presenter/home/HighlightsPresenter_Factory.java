package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a HighlightsPresenter from the DataClient its provider yields.
 */
public final class HighlightsPresenter_Factory implements Factory<HighlightsPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public HighlightsPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public HighlightsPresenter get() {
    // Every get() builds a new presenter; nothing is cached here.
    return new HighlightsPresenter(dataClientProvider.get());
  }

  public static HighlightsPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new HighlightsPresenter_Factory(dataClientProvider);
  }

  /**
   * Builds a presenter directly from an already resolved DataClient.
   */
  public static HighlightsPresenter newInstance(DataClient dataClient) {
    return new HighlightsPresenter(dataClient);
  }
}
