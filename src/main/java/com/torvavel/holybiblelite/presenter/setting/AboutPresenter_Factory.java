/*
 * Creates AboutPresenter instances for dependency injection. get() asks the stored Provider for a
 * DataClient on every call and passes it to newInstance, so each call yields a new presenter.
 * create only wraps a provider in a factory.
 */
package com.torvavel.holybiblelite.presenter.setting;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
    private final Provider<DataClient> dataClientProvider;

    public AboutPresenter_Factory(Provider<DataClient> dataClientProvider) {
        this.dataClientProvider = dataClientProvider;
    }

    @Override
    public AboutPresenter get() {
        return newInstance(dataClientProvider.get());
    }

    public static AboutPresenter_Factory create(Provider<DataClient> dataClientProvider) {
        return new AboutPresenter_Factory(dataClientProvider);
    }

    public static AboutPresenter newInstance(DataClient dataClient) {
        return new AboutPresenter(dataClient);
    }
}
