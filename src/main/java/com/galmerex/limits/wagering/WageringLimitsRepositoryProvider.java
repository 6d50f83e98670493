/*
 * Builds a WageringLimitsRepository from an AuthorizedApiService and a RequestExecutor. Both are
 * held as Providers and resolved only inside get, so constructing the factory touches neither
 * dependency.
 */
package com.galmerex.limits.wagering;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WageringLimitsRepositoryProvider implements Factory<WageringLimitsRepository> {
    private final Provider<AuthorizedApiService> apiService;
    private final Provider<RequestExecutor> client;

    public WageringLimitsRepositoryProvider(Provider<AuthorizedApiService> apiService,
                                            Provider<RequestExecutor> client) {
        this.apiService = apiService;
        this.client = client;
    }

    public static WageringLimitsRepositoryProvider create(Provider<AuthorizedApiService> apiService,
                                                          Provider<RequestExecutor> client) {
        return new WageringLimitsRepositoryProvider(apiService, client);
    }

    @Override
    public WageringLimitsRepository get() {
        // Each call creates a new repository. Whether repositories share the service and executor
        // depends only on how those Providers are scoped.
        return new WageringLimitsRepository(apiService.get(), client.get());
    }
}
