package com.galmerex.h.f0.b.b.store;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.audit.TransactionQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a TransactionQueryProvider from a UserSession and a
 * TransactionQueries. Both dependencies stay behind their providers until get() is called.
 */
public final class TransactionsStoreFactory implements Factory<TransactionQueryProvider> {
    private final Provider<UserSession> userSessionProvider;
    private final Provider<TransactionQueries> transactionQueriesProvider;

    public TransactionsStoreFactory(Provider<UserSession> provider, Provider<TransactionQueries> provider2) {
        this.userSessionProvider = provider;
        this.transactionQueriesProvider = provider2;
    }

    public static TransactionsStoreFactory create(Provider<UserSession> provider, Provider<TransactionQueries> provider2) {
        return new TransactionsStoreFactory(provider, provider2);
    }

    @Override // javax.inject.Provider
    public TransactionQueryProvider get() {
        // The session is fetched before the queries. A new TransactionQueryProvider is created on
        // every call, since this factory holds no instance.
        return new TransactionQueryProvider(this.userSessionProvider.get(), this.transactionQueriesProvider.get());
    }
}
