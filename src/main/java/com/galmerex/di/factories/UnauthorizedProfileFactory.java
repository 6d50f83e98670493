/*
 * Builds an AddressApi from a RequestExecutor and an UnauthorizedApiService held as Providers.
 * get() resolves both, executor first, and passes them with the module to the static provide
 * method, which calls the module and refuses a null result. Each get() reaches the module again,
 * since no value is stored here.
 */
package com.galmerex.di.factories;

import com.galmerex.address.presentation.AddressApi;
import com.galmerex.data.network.api.UnauthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AddressApi via ApiRepositoryModule.provideAddressApi. It uses the
 * unauthenticated API service.
 */
public final class UnauthorizedProfileFactory implements Factory<AddressApi>
{
    private final ApiRepositoryModule module;
    private final Provider<RequestExecutor> networkProvider;
    private final Provider<UnauthorizedApiService> apiServiceProvider;

    public UnauthorizedProfileFactory(ApiRepositoryModule module, Provider<RequestExecutor> networkProvider, Provider<UnauthorizedApiService> apiServiceProvider)
    {
        this.module = module;
        this.networkProvider = networkProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Same as the constructor; arguments are stored without checks, so a null module or Provider
     * fails only when get() runs.
     */
    public static UnauthorizedProfileFactory create(ApiRepositoryModule module, Provider<RequestExecutor> networkProvider, Provider<UnauthorizedApiService> apiServiceProvider)
    {
        return new UnauthorizedProfileFactory(module, networkProvider, apiServiceProvider);
    }

    public static AddressApi provideUnauthorizedProfile(ApiRepositoryModule module, RequestExecutor network, UnauthorizedApiService apiService)
    {
        // A null from provideAddressApi becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAddressApi(network, apiService), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public AddressApi get()
    {
        return provideUnauthorizedProfile(module, networkProvider.get(), apiServiceProvider.get());
    }
}
