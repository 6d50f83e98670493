/*
 * Builds a NewOrderRepository for Dagger from a TeamOverviewRepository and a TeamShareRepository,
 * taking each from its provider when get() runs.
 */
package com.galmerex.feature.newOrder.activity.di;

import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.catalog.TeamShareRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderPresenterFactory implements Factory<NewOrderRepository> {
    private final Provider<TeamOverviewRepository> dataSourceProvider;
    private final Provider<TeamShareRepository> repositoryProvider;

    public OrderPresenterFactory(Provider<TeamOverviewRepository> dataSourceProvider, Provider<TeamShareRepository> repositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static OrderPresenterFactory create(Provider<TeamOverviewRepository> dataSourceProvider, Provider<TeamShareRepository> repositoryProvider) {
        return new OrderPresenterFactory(dataSourceProvider, repositoryProvider);
    }

    @Override
    public NewOrderRepository get() {
        // The overview repository goes first and the share repository second, as the
        // NewOrderRepository constructor expects. dataSourceProvider and repositoryProvider map to
        // those two in that order.
        return new NewOrderRepository(dataSourceProvider.get(), repositoryProvider.get());
    }
}
