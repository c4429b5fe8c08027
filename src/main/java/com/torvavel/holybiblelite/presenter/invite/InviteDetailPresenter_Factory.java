/*
 * Builds InviteDetailPresenter objects for Dagger. get() asks the stored DataClient provider for a
 * client each time and passes it to the presenter's constructor through newInstance, so every call
 * returns a fresh presenter; create wraps a provider in a new factory.
 */
package com.torvavel.holybiblelite.presenter.invite;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteDetailPresenter_Factory implements Factory<InviteDetailPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public InviteDetailPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public InviteDetailPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static InviteDetailPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new InviteDetailPresenter_Factory(dataClientProvider);
  }

  public static InviteDetailPresenter newInstance(DataClient dataClient) {
    return new InviteDetailPresenter(dataClient);
  }
}
