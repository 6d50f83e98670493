/*
 * Dagger factory that builds a new CardEditor on every get() call. It uses an AuthorizedApiService
 * and a RequestExecutor, both resolved from their providers at call time rather than at
 * construction.
 */
package com.galmerex.addCreditCard.viewController.editCard;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory<CardEditor> {
    private final Provider<AuthorizedApiService> apiService;
    /**
     * The field named apiClient holds the RequestExecutor provider; its value is the second
     * CardEditor constructor argument.
     */
    private final Provider<RequestExecutor> apiClient;

    public RemoteDataSourceFactory(Provider<AuthorizedApiService> apiService, Provider<RequestExecutor> apiClient) {
        this.apiService = apiService;
        this.apiClient = apiClient;
    }

    public static RemoteDataSourceFactory create(Provider<AuthorizedApiService> apiService, Provider<RequestExecutor> apiClient) {
        return new RemoteDataSourceFactory(apiService, apiClient);
    }

    @Override
    public CardEditor get() {
        // Argument order must match the CardEditor constructor: the service first, then the
        // executor.
        return new CardEditor(apiService.get(), apiClient.get());
    }
}
