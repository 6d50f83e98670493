package com.galmerex.network.factory;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.data.report.invoices.NotificationsQueries;
import com.galmerex.auth.storage.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating {@link NotificationRepository} instances.
 *
 */
public final class NetworkDependencyFactory implements Factory<NotificationRepository> {

	/**
	 * Provider of the {@link RequestExecutor}.
	 */
	private final Provider<RequestExecutor> clientProvider;

	/**
	 * Provider of the {@link AuthorizedApiService}.
	 */
	private final Provider<AuthorizedApiService> apiServiceProvider;

	/**
	 * Provider of the {@link NotificationsQueries}.
	 */
	private final Provider<NotificationsQueries> trackerProvider;

	/**
	 * Provider of the {@link UserSession}.
	 */
	private final Provider<UserSession> settingsProvider;

	/**
	 * Constructor.
	 *
	 * @param clientProvider Provider of the {@link RequestExecutor}.
	 * @param apiServiceProvider Provider of the {@link AuthorizedApiService}.
	 * @param trackerProvider Provider of the {@link NotificationsQueries}.
	 * @param settingsProvider Provider of the {@link UserSession}.
	 */
    public NetworkDependencyFactory(Provider<RequestExecutor> clientProvider, Provider<AuthorizedApiService> apiServiceProvider, Provider<NotificationsQueries> trackerProvider, Provider<UserSession> settingsProvider) {
        // Only providers are kept here; no dependency is fetched until get is called.
        this.clientProvider = clientProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.trackerProvider = trackerProvider;
    	this.settingsProvider = settingsProvider;
    }

	/**
	 * Instance creation of the current factory {@link NetworkDependencyFactory}.
	 *
     * @param clientProvider Provider of the {@link RequestExecutor}.
     * @param apiServiceProvider Provider of the {@link AuthorizedApiService}.
     * @param trackerProvider Provider of the {@link NotificationsQueries}.
     * @param settingsProvider Provider of the {@link UserSession}.
	 * @return {@link NetworkDependencyFactory} instance.
	 */
	public static NetworkDependencyFactory create(Provider<RequestExecutor> clientProvider, Provider<AuthorizedApiService> apiServiceProvider, Provider<NotificationsQueries> trackerProvider, Provider<UserSession> settingsProvider) {
        // Each call returns a new factory instance around the same four providers.
        return new NetworkDependencyFactory(clientProvider, apiServiceProvider, trackerProvider, settingsProvider);
    }

	/**
	 * Create an object {@link NotificationRepository}.
	 *
	 * @return A new instance of {@link NotificationRepository}.
	 */
    @Override
    public NotificationRepository get() {
        // Argument order must match the NotificationRepository constructor: executor, service,
        // queries, then session. Every call makes a new repository and asks each provider again.
        return new NotificationRepository(clientProvider.get(), apiServiceProvider.get(), trackerProvider.get(), settingsProvider.get());
    }
}
