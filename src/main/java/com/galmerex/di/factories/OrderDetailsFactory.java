/*
 * Supplies a ShareQueryProvider to dependency injection via
 * DataRepositoryModule.provideSharesQueryRepository, which receives a UserSession and
 * OwnedShareQueries. get() resolves the two stored Providers, session first, and delegates to the
 * static provide method, which returns the module's non-null result.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.stock.OwnedShareQueries;
import com.galmerex.di.shares.presentation.ShareQueryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsFactory implements Factory<ShareQueryProvider>
{
    private final DataRepositoryModule module;
    private final Provider<UserSession> sessionProvider;
    /**
     * Supplies the OwnedShareQueries passed as the module's second argument.
     */
    private final Provider<OwnedShareQueries> clientProvider;

    public OrderDetailsFactory(DataRepositoryModule module, Provider<UserSession> sessionProvider, Provider<OwnedShareQueries> clientProvider)
    {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
    }

    public static OrderDetailsFactory create(DataRepositoryModule module, Provider<UserSession> sessionProvider, Provider<OwnedShareQueries> clientProvider)
    {
        return new OrderDetailsFactory(module, sessionProvider, clientProvider);
    }

    public static ShareQueryProvider provideOrderDetails(DataRepositoryModule module, UserSession session, OwnedShareQueries client)
    {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideSharesQueryRepository(session, client), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public ShareQueryProvider get()
    {
        // Every call re-resolves both Providers and calls the module again.
        return provideOrderDetails(module, sessionProvider.get(), clientProvider.get());
    }
}
