/*
 * Builds a DepositLimitsRepository from an AuthorizedApiService and a RequestExecutor. Both are
 * held as Providers and resolved only when get is called, so creating this factory does not create
 * either dependency.
 */
package com.galmerex.depositlimits.data;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositLimitsRepositoryProvider implements Factory<DepositLimitsRepository> {
    private final Provider<AuthorizedApiService> apiService;
    private final Provider<RequestExecutor> client;

    public DepositLimitsRepositoryProvider(Provider<AuthorizedApiService> apiService,
                                           Provider<RequestExecutor> client) {
        this.apiService = apiService;
        this.client = client;
    }

    public static DepositLimitsRepositoryProvider create(Provider<AuthorizedApiService> apiService,
                                                         Provider<RequestExecutor> client) {
        return new DepositLimitsRepositoryProvider(apiService, client);
    }

    @Override
    public DepositLimitsRepository get() {
        // Each call constructs a new repository. Whether the service and executor are shared
        // across calls depends on how their own Providers scope them.
        return new DepositLimitsRepository(apiService.get(), client.get());
    }
}
