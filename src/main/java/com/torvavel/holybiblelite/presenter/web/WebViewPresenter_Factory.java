/*
 * Creates WebViewPresenter instances for dependency injection. get() asks the stored Provider for
 * a DataClient on every call and hands it to newInstance, so each call builds a new presenter. The
 * static create only wraps a provider in a factory.
 */
package com.torvavel.holybiblelite.presenter.web;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
    private final Provider<DataClient> dataClientProvider;

    public WebViewPresenter_Factory(Provider<DataClient> dataClientProvider) {
        this.dataClientProvider = dataClientProvider;
    }

    @Override
    public WebViewPresenter get() {
        return newInstance(dataClientProvider.get());
    }

    public static WebViewPresenter_Factory create(Provider<DataClient> dataClientProvider) {
        return new WebViewPresenter_Factory(dataClientProvider);
    }

    public static WebViewPresenter newInstance(DataClient dataClient) {
        return new WebViewPresenter(dataClient);
    }
}
