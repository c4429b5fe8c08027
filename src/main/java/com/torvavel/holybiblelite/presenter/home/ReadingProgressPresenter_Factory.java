package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.http.CompositeDataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ReadingProgressPresenter from the CompositeDataHelper its provider yields.
 */
public final class ReadingProgressPresenter_Factory
    implements Factory<ReadingProgressPresenter> {
  private final Provider<CompositeDataHelper> dataClientProvider;

  public ReadingProgressPresenter_Factory(Provider<CompositeDataHelper> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public ReadingProgressPresenter get() {
    // Every get() builds a new presenter; nothing is cached here.
    return new ReadingProgressPresenter(dataClientProvider.get());
  }

  public static ReadingProgressPresenter_Factory create(
      Provider<CompositeDataHelper> dataClientProvider) {
    return new ReadingProgressPresenter_Factory(dataClientProvider);
  }

  /**
   * Builds a presenter directly from an already resolved CompositeDataHelper.
   */
  public static ReadingProgressPresenter newInstance(CompositeDataHelper dataClient) {
    return new ReadingProgressPresenter(dataClient);
  }
}
