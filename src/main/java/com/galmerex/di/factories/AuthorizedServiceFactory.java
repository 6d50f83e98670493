/*
 * Supplies an AuthConfirmationRequester to dependency injection through
 * AuthRepositoryModule.provideAuthorizedRequestRepository, which receives a RequestExecutor and an
 * AuthorizedApiService. The constructor and the equivalent static create only store the module and
 * two Providers. get() resolves both Providers and delegates to the static provide method, which
 * calls the module once per invocation.
 */
package com.galmerex.di.factories;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.h.c.e.confirmWithPassword.viewModel.AuthConfirmationRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizedServiceFactory implements Factory<AuthConfirmationRequester>
{
    private final AuthRepositoryModule module;
    private final Provider<RequestExecutor> networkProvider;
    private final Provider<AuthorizedApiService> apiServiceProvider;

    public AuthorizedServiceFactory(AuthRepositoryModule module, Provider<RequestExecutor> networkProvider, Provider<AuthorizedApiService> apiServiceProvider)
    {
        this.module = module;
        this.networkProvider = networkProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static AuthorizedServiceFactory create(AuthRepositoryModule module, Provider<RequestExecutor> networkProvider, Provider<AuthorizedApiService> apiServiceProvider)
    {
        return new AuthorizedServiceFactory(module, networkProvider, apiServiceProvider);
    }

    public static AuthConfirmationRequester provideAuthorizedService(AuthRepositoryModule module, RequestExecutor network, AuthorizedApiService apiService)
    {
        // A null from the module becomes a NullPointerException with this message rather than a
        // null injection.
        return Preconditions.checkNotNull(module.provideAuthorizedRequestRepository(network, apiService), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public AuthConfirmationRequester get()
    {
        // The executor Provider is queried before the API service Provider, matching the module's
        // parameter order.
        return provideAuthorizedService(module, networkProvider.get(), apiServiceProvider.get());
    }
}
