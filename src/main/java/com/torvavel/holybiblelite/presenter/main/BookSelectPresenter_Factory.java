/*
 * get looks up the provider again and constructs a new presenter on every call, and newInstance
 * does the same from a client passed in directly. The CompositeDataHelper goes into
 * BookSelectPresenter's constructor, which takes a DataClient, so it serves as that presenter's
 * data client.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.CompositeDataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds BookSelectPresenter instances from a CompositeDataHelper provider.
 */
public final class BookSelectPresenter_Factory implements Factory<BookSelectPresenter> {
  private final Provider<CompositeDataHelper> dataClientProvider;

  public BookSelectPresenter_Factory(Provider<CompositeDataHelper> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public BookSelectPresenter get() {
    return new BookSelectPresenter(dataClientProvider.get());
  }

  public static BookSelectPresenter_Factory create(Provider<CompositeDataHelper> dataClientProvider) {
    return new BookSelectPresenter_Factory(dataClientProvider);
  }

  public static BookSelectPresenter newInstance(CompositeDataHelper dataClient) {
    return new BookSelectPresenter(dataClient);
  }
}
