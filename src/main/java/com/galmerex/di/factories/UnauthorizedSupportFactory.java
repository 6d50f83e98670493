/*
 * Builds a CredentialsApi for dependency injection from two stored Providers. get() resolves the
 * executor Provider, then the API service Provider, and passes both with the module to the static
 * provide method. That method calls the module and returns its result only if it is non-null. No
 * value is kept, so each get() runs the module again.
 */
package com.galmerex.di.factories;

import com.galmerex.authorization.register.credentials.CredentialsApi;
import com.galmerex.data.network.api.UnauthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CredentialsApi via ApiRepositoryModule.provideCredentialsRepository, using the
 * request executor and the unauthenticated API service.
 */
public final class UnauthorizedSupportFactory implements Factory<CredentialsApi>
{
    private final ApiRepositoryModule module;
    private final Provider<RequestExecutor> networkProvider;
    private final Provider<UnauthorizedApiService> apiServiceProvider;

    public UnauthorizedSupportFactory(ApiRepositoryModule module, Provider<RequestExecutor> networkProvider, Provider<UnauthorizedApiService> apiServiceProvider)
    {
        this.module = module;
        this.networkProvider = networkProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Equivalent to the constructor; nothing is validated until get() runs.
     */
    public static UnauthorizedSupportFactory create(ApiRepositoryModule module, Provider<RequestExecutor> networkProvider, Provider<UnauthorizedApiService> apiServiceProvider)
    {
        return new UnauthorizedSupportFactory(module, networkProvider, apiServiceProvider);
    }

    public static CredentialsApi provideUnauthorizedSupport(ApiRepositoryModule module, RequestExecutor network, UnauthorizedApiService apiService)
    {
        // checkNotNull throws a NullPointerException carrying this message when the module returns
        // null.
        return Preconditions.checkNotNull(module.provideCredentialsRepository(network, apiService), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public CredentialsApi get()
    {
        return provideUnauthorizedSupport(module, networkProvider.get(), apiServiceProvider.get());
    }
}
