/*
 * Supplies a HistoryListSource to dependency injection by passing an OrdersRepository, a
 * UserSession and an OrderRepository to DataRepositoryModule.provideTeamOverviewDetailsRepository.
 * The OrderRepository here is the history-repository type that PaymentMethodsFactory produces, not
 * the openorders one from AccountSummaryFactory. get() resolves the three stored Providers and
 * delegates to the static provide method.
 */
package com.galmerex.di.factories;

import com.galmerex.h.orders.history.repository.OrderRepository;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.sales.OrdersRepository;
import com.galmerex.h.orders.history.list.HistoryListSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDetailsFactory implements Factory<HistoryListSource>
{
    private final DataRepositoryModule module;
    private final Provider<OrdersRepository> walletProvider;
    private final Provider<UserSession> sessionProvider;
    /**
     * Supplies the history-repository OrderRepository; the module receives it last.
     */
    private final Provider<OrderRepository> summaryProvider;

    public PaymentDetailsFactory(DataRepositoryModule module, Provider<OrdersRepository> walletProvider, Provider<UserSession> sessionProvider, Provider<OrderRepository> summaryProvider)
    {
        this.module = module;
        this.walletProvider = walletProvider;
        this.sessionProvider = sessionProvider;
        this.summaryProvider = summaryProvider;
    }

    public static PaymentDetailsFactory create(DataRepositoryModule module, Provider<OrdersRepository> walletProvider, Provider<UserSession> sessionProvider, Provider<OrderRepository> summaryProvider)
    {
        return new PaymentDetailsFactory(module, walletProvider, sessionProvider, summaryProvider);
    }

    public static HistoryListSource providePaymentDetails(DataRepositoryModule module, OrdersRepository wallet, UserSession session, OrderRepository summary)
    {
        // checkNotNull returns the module's result or throws a NullPointerException with this
        // message when it is null.
        return Preconditions.checkNotNull(module.provideTeamOverviewDetailsRepository(wallet, session, summary), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public HistoryListSource get()
    {
        // Providers are queried in wallet, session, summary order, matching the module's
        // parameters.
        return providePaymentDetails(module, walletProvider.get(), sessionProvider.get(), summaryProvider.get());
    }
}
