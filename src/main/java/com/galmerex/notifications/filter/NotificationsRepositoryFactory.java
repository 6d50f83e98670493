/*
 * Dagger factory that builds a NotificationsDataSource from a RequestExecutor, an
 * AuthorizedApiService, NotificationsQueries and a UserSession. Every get() pulls one value from
 * each provider and constructs a new data source. Each caller therefore gets its own data source,
 * while the providers themselves decide whether the dependencies are shared.
 */
package com.galmerex.notifications.filter;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.data.report.invoices.NotificationsQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepositoryFactory implements Factory<NotificationsDataSource> {

    private final Provider<RequestExecutor> networkClient;

    private final Provider<AuthorizedApiService> apiService;

    private final Provider<NotificationsQueries> cache;

    /**
     * The session is requested when get() runs, not when the factory is built, so each data source
     * receives whatever the provider returns at that time.
     */
    private final Provider<UserSession> userSessionProvider;

    public NotificationsRepositoryFactory(Provider<RequestExecutor> networkClient, Provider<AuthorizedApiService> apiService,
            Provider<NotificationsQueries> cache, Provider<UserSession> userSessionProvider) {
        this.networkClient = networkClient;
        this.apiService = apiService;
        this.cache = cache;
        this.userSessionProvider = userSessionProvider;
    }

    public static NotificationsRepositoryFactory create(Provider<RequestExecutor> networkClient, Provider<AuthorizedApiService> apiService,
            Provider<NotificationsQueries> cache, Provider<UserSession> userSessionProvider) {
        return new NotificationsRepositoryFactory(networkClient, apiService, cache, userSessionProvider);
    }

    @Override // javax.inject.Provider
    public NotificationsDataSource get() {
        return new NotificationsDataSource(this.networkClient.get(), this.apiService.get(), this.cache.get(), this.userSessionProvider.get());
    }
}
