/*
 * Creates an OrderPlacer from the authorized API service and the request executor, taking one of
 * each from its provider on every get(). The API service is passed first and the executor second,
 * the reverse of the order ExclusionPeriodRepositoryFactory uses for SelfExclusionRepository.
 */
package com.galmerex.order.confirm.view;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfExclusionRemoteSourceFactory implements Factory<OrderPlacer> {
    private final Provider<AuthorizedApiService> apiServiceProvider;
    private final Provider<RequestExecutor> requestExecutorProvider;

    public SelfExclusionRemoteSourceFactory(Provider<AuthorizedApiService> apiServiceProvider,
                                            Provider<RequestExecutor> requestExecutorProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.requestExecutorProvider = requestExecutorProvider;
    }

    /**
     * Static creation method with the same parameter order as the constructor.
     */
    public static SelfExclusionRemoteSourceFactory create(
            Provider<AuthorizedApiService> apiServiceProvider,
            Provider<RequestExecutor> requestExecutorProvider) {
        return new SelfExclusionRemoteSourceFactory(apiServiceProvider, requestExecutorProvider);
    }

    @Override
    public OrderPlacer get() {
        // Each call yields a new OrderPlacer; any sharing of the service or executor comes from
        // their providers.
        return new OrderPlacer(apiServiceProvider.get(), requestExecutorProvider.get());
    }
}
