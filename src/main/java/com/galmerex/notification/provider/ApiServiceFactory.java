package com.galmerex.notification.provider;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating {@link TokenEnrollment} instances.
 *
 */
public final class ApiServiceFactory implements Factory<TokenEnrollment> {

	/**
	 * Provider of the {@link AuthorizedApiService}.
	 */
	private final Provider<AuthorizedApiService> apiServiceProvider;

	/**
	 * Provider of the {@link RequestExecutor}.
	 */
	private final Provider<RequestExecutor> clientProvider;

	/**
	 * Constructor.
	 *
	 * @param apiServiceProvider Provider of the {@link AuthorizedApiService}.
	 * @param clientProvider Provider of the {@link RequestExecutor}.
	 */
    public ApiServiceFactory(Provider<AuthorizedApiService> apiServiceProvider, Provider<RequestExecutor> clientProvider) {
        // Providers are stored, not resolved, so each get call asks them again for their
        // instances.
        this.apiServiceProvider = apiServiceProvider;
        this.clientProvider = clientProvider;
    }

	/**
	 * Instance creation of the current factory {@link ApiServiceFactory}.
	 *
     * @param apiServiceProvider Provider of the {@link AuthorizedApiService}.
     * @param clientProvider Provider of the {@link RequestExecutor}.
	 * @return {@link ApiServiceFactory} instance.
	 */
	public static ApiServiceFactory create(Provider<AuthorizedApiService> apiServiceProvider, Provider<RequestExecutor> clientProvider) {
        // Each call builds a new factory; nothing is cached or shared between calls.
        return new ApiServiceFactory(apiServiceProvider, clientProvider);
    }

	/**
	 * Create an object {@link TokenEnrollment}.
	 *
	 * @return A new instance of {@link TokenEnrollment}.
	 */
    @Override
    public TokenEnrollment get() {
        // Every call builds a fresh TokenEnrollment, pulling the service and executor from their
        // providers at that moment.
        return new TokenEnrollment(apiServiceProvider.get(), clientProvider.get());
    }
}
