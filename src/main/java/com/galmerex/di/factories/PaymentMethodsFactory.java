package com.galmerex.di.factories;

import com.galmerex.h.orders.history.repository.OrderRepository;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.report.sales.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ui.orders.history.repository OrderRepository, created by
 * DataRepositoryModule.provideOrderRepository. This differs from the OrderRepository that
 * AccountSummaryFactory provides.
 */
public final class PaymentMethodsFactory implements Factory<OrderRepository>
{
    private final DataRepositoryModule module;
    private final Provider<OrdersRepository> walletProvider;
    private final Provider<TeamOverviewRepository> cardProvider;
    private final Provider<UserSession> sessionProvider;

    public PaymentMethodsFactory(DataRepositoryModule module, Provider<OrdersRepository> walletProvider, Provider<TeamOverviewRepository> cardProvider, Provider<UserSession> sessionProvider)
    {
        this.module = module;
        this.walletProvider = walletProvider;
        this.cardProvider = cardProvider;
        this.sessionProvider = sessionProvider;
    }

    public static PaymentMethodsFactory create(DataRepositoryModule module, Provider<OrdersRepository> walletProvider, Provider<TeamOverviewRepository> cardProvider, Provider<UserSession> sessionProvider)
    {
        return new PaymentMethodsFactory(module, walletProvider, cardProvider, sessionProvider);
    }

    /**
     * The module gets wallet, card and session in that order. A null return raises a
     * NullPointerException with the message.
     */
    public static OrderRepository providePaymentMethods(DataRepositoryModule module, OrdersRepository wallet, TeamOverviewRepository card, UserSession session)
    {
        return Preconditions.checkNotNull(module.provideOrderRepository(wallet, card, session), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public OrderRepository get()
    {
        return providePaymentMethods(module, walletProvider.get(), cardProvider.get(), sessionProvider.get());
    }
}
