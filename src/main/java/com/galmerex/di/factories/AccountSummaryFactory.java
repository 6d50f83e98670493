/*
 * Supplies an openorders OrderRepository to dependency injection by passing an OrdersRepository, a
 * TeamOverviewRepository and a UserSession to DataRepositoryModule.provideTeamOrdersRepository.
 * get() draws one value from each stored Provider and hands them to the static provide method,
 * which forwards them to the module. Nothing is cached, so every get() calls the module again.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.report.sales.OrdersRepository;
import com.galmerex.openorders.data.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSummaryFactory implements Factory<OrderRepository>
{
    private final DataRepositoryModule module;
    private final Provider<OrdersRepository> profileProvider;
    private final Provider<TeamOverviewRepository> balanceProvider;
    private final Provider<UserSession> sessionProvider;

    public AccountSummaryFactory(DataRepositoryModule module, Provider<OrdersRepository> profileProvider, Provider<TeamOverviewRepository> balanceProvider, Provider<UserSession> sessionProvider)
    {
        this.module = module;
        this.profileProvider = profileProvider;
        this.balanceProvider = balanceProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AccountSummaryFactory create(DataRepositoryModule module, Provider<OrdersRepository> profileProvider, Provider<TeamOverviewRepository> balanceProvider, Provider<UserSession> sessionProvider)
    {
        return new AccountSummaryFactory(module, profileProvider, balanceProvider, sessionProvider);
    }

    public static OrderRepository provideAccountSummary(DataRepositoryModule module, OrdersRepository profile, TeamOverviewRepository balance, UserSession session)
    {
        // checkNotNull returns a non-null module result unchanged and throws a
        // NullPointerException with this message on null, so callers never receive null.
        return Preconditions.checkNotNull(module.provideTeamOrdersRepository(profile, balance, session), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public OrderRepository get()
    {
        // Java evaluates arguments left to right, so if one Provider throws, the later ones are
        // not queried and the module is not called.
        return provideAccountSummary(module, profileProvider.get(), balanceProvider.get(), sessionProvider.get());
    }
}
