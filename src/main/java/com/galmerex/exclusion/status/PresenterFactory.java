/*
 * Builds a new ExclusionStatusRepository on every get() call from a UserSession and a
 * UserStatusLiveQuery taken from the two providers at that moment; nothing is cached here, so any
 * sharing depends on how the providers are scoped.
 */
package com.galmerex.exclusion.status;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.ledger.UserStatusLiveQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ExclusionStatusRepository> {
    private final Provider<UserSession> repositoryProvider;
    private final Provider<UserStatusLiveQuery> cacheProvider;

    public PresenterFactory(Provider<UserSession> provider, Provider<UserStatusLiveQuery> provider2) {
        this.repositoryProvider = provider;
        this.cacheProvider = provider2;
    }

    public static PresenterFactory create(Provider<UserSession> provider, Provider<UserStatusLiveQuery> provider2) {
        return new PresenterFactory(provider, provider2);
    }

    @Override
    public ExclusionStatusRepository get() {
        // Java evaluates arguments left to right, so the session provider is read before the live
        // query provider, matching the repository constructor's parameter order.
        return new ExclusionStatusRepository(this.repositoryProvider.get(), this.cacheProvider.get());
    }
}
