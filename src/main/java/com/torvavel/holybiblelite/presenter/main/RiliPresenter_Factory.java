/*
 * Dagger factory for RiliPresenter. get() and newInstance both call the injecting constructor with
 * a DataClient.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiliPresenter_Factory implements Factory<RiliPresenter> {
    private final Provider<DataClient> dataClientProvider;

    public RiliPresenter_Factory(Provider<DataClient> dataClientProvider) {
        this.dataClientProvider = dataClientProvider;
    }

    @Override
    public RiliPresenter get() {
        // The provider is asked for a client on each call, so each presenter gets whatever the
        // provider yields at that point.
        return new RiliPresenter(dataClientProvider.get());
    }

    public static RiliPresenter_Factory create(Provider<DataClient> dataClientProvider) {
        return new RiliPresenter_Factory(dataClientProvider);
    }

    public static RiliPresenter newInstance(DataClient dataClient) {
        return new RiliPresenter(dataClient);
    }
}
