/*
 * Builds a SelfExclusionRepository from a RequestExecutor and an AuthorizedApiService, drawing
 * each from its provider on every get(). The executor comes first in both the constructor and the
 * repository call, the reverse of the order SelfExclusionRemoteSourceFactory uses for OrderPlacer.
 */
package com.galmerex.selfexclusion.api;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExclusionPeriodRepositoryFactory implements Factory<SelfExclusionRepository> {
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<AuthorizedApiService> apiServiceProvider;

    public ExclusionPeriodRepositoryFactory(Provider<RequestExecutor> requestExecutorProvider,
                                            Provider<AuthorizedApiService> apiServiceProvider) {
        this.requestExecutorProvider = requestExecutorProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static creation method that keeps the executor-first parameter order.
     */
    public static ExclusionPeriodRepositoryFactory create(
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<AuthorizedApiService> apiServiceProvider) {
        return new ExclusionPeriodRepositoryFactory(requestExecutorProvider, apiServiceProvider);
    }

    @Override
    public SelfExclusionRepository get() {
        // A new repository per call; reuse of the executor or service depends on their providers.
        return new SelfExclusionRepository(requestExecutorProvider.get(), apiServiceProvider.get());
    }
}
