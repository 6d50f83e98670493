/*
 * Dagger Factory that builds a ChangePasswordRepository from a RequestExecutor and an
 * AuthorizedApiService, each taken from its own Provider.
 */
package com.galmerex.changePassword.content.viewModel;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepositoryFactory implements Factory<ChangePasswordRepository>
{
    /**
     * Providers rather than instances are stored, so the dependencies are resolved only when get
     * runs.
     */
    private final Provider<RequestExecutor> networkClientProvider;
    private final Provider<AuthorizedApiService> apiServiceProvider;

    public ChangePasswordRepositoryFactory(
            Provider<RequestExecutor> networkClientProvider,
            Provider<AuthorizedApiService> apiServiceProvider)
    {
        this.networkClientProvider = networkClientProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static ChangePasswordRepositoryFactory create(
            Provider<RequestExecutor> networkClientProvider,
            Provider<AuthorizedApiService> apiServiceProvider)
    {
        return new ChangePasswordRepositoryFactory(networkClientProvider, apiServiceProvider);
    }

    @Override
    public ChangePasswordRepository get()
    {
        // Every get builds a new repository, with the executor resolved before the API service.
        // Whether either is shared across repositories depends on those providers' scopes.
        return new ChangePasswordRepository(networkClientProvider.get(), apiServiceProvider.get());
    }
}
