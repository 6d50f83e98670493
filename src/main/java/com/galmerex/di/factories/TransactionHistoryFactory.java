/*
 * Supplies a QuerySource to dependency injection through
 * DataRepositoryModule.provideUserOrdersRepository, fed by OrdersQueries, a UserSession and a
 * SeasonRepository. The constructor and static create store the module and three Providers. get()
 * resolves them and hands their values to the static provide method, which forwards them to the
 * module and rejects null.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.local.SeasonRepository;
import com.galmerex.data.report.sales.OrdersQueries;
import com.galmerex.openorders.list.QuerySource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionHistoryFactory implements Factory<QuerySource>
{
    private final DataRepositoryModule module;
    /**
     * Supplies the OrdersQueries; cacheProvider supplies the SeasonRepository, passed last.
     */
    private final Provider<OrdersQueries> filterProvider;
    private final Provider<UserSession> sessionProvider;
    private final Provider<SeasonRepository> cacheProvider;

    public TransactionHistoryFactory(DataRepositoryModule module, Provider<OrdersQueries> filterProvider, Provider<UserSession> sessionProvider, Provider<SeasonRepository> cacheProvider)
    {
        this.module = module;
        this.filterProvider = filterProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
    }

    public static TransactionHistoryFactory create(DataRepositoryModule module, Provider<OrdersQueries> filterProvider, Provider<UserSession> sessionProvider, Provider<SeasonRepository> cacheProvider)
    {
        return new TransactionHistoryFactory(module, filterProvider, sessionProvider, cacheProvider);
    }

    public static QuerySource provideTransactionHistory(DataRepositoryModule module, OrdersQueries filter, UserSession session, SeasonRepository cache)
    {
        // checkNotNull throws a NullPointerException with this message instead of returning null.
        return Preconditions.checkNotNull(module.provideUserOrdersRepository(filter, session, cache), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public QuerySource get()
    {
        // Providers are resolved left to right, and the module is called anew on each get().
        return provideTransactionHistory(module, filterProvider.get(), sessionProvider.get(), cacheProvider.get());
    }
}
