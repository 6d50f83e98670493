/*
 * Wires the history-repository OrderRepository into dependency injection from an OrdersRepository,
 * a TeamOverviewRepository and a UserSession held as Providers. get() resolves them and passes
 * their values through the static provide method to the module. The same static method can also be
 * called with ready values. No instance is cached, so each get() yields whatever the module builds
 * on that call.
 */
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
    /**
     * Supplies the OrdersRepository; teamOverviewProvider and sessionProvider supply the other two
     * module inputs.
     */
    private final Provider<OrdersRepository> userOrdersProvider;
    private final Provider<TeamOverviewRepository> teamOverviewProvider;
    private final Provider<UserSession> sessionProvider;

    public PaymentMethodsFactory(DataRepositoryModule module, Provider<OrdersRepository> userOrdersProvider, Provider<TeamOverviewRepository> teamOverviewProvider, Provider<UserSession> sessionProvider)
    {
        this.module = module;
        this.userOrdersProvider = userOrdersProvider;
        this.teamOverviewProvider = teamOverviewProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Equivalent to the constructor; it adds no checks, so null arguments surface only when get()
     * runs.
     */
    public static PaymentMethodsFactory create(DataRepositoryModule module, Provider<OrdersRepository> userOrdersProvider, Provider<TeamOverviewRepository> teamOverviewProvider, Provider<UserSession> sessionProvider)
    {
        return new PaymentMethodsFactory(module, userOrdersProvider, teamOverviewProvider, sessionProvider);
    }

    /**
     * The module gets user orders, team overview and session in that order. A null return raises a
     * NullPointerException with the message.
     */
    public static OrderRepository providePaymentMethods(DataRepositoryModule module, OrdersRepository userOrders, TeamOverviewRepository teamOverview, UserSession session)
    {
        return Preconditions.checkNotNull(module.provideOrderRepository(userOrders, teamOverview, session), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public OrderRepository get()
    {
        // Arguments are evaluated left to right, so a throwing Provider stops the later ones from
        // being queried.
        return providePaymentMethods(module, userOrdersProvider.get(), teamOverviewProvider.get(), sessionProvider.get());
    }
}
