/*
 * Creates a new WalletBalanceRepository on each get() from a WalletBalanceSource and a UserSession
 * resolved from the two providers at call time; sharing, if any, comes from the providers' scope.
 */
package com.galmerex.presentation.di.screen;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.export.WalletBalanceSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenModelFactory implements Factory<WalletBalanceRepository> {
    private final Provider<UserSession> repositoryProvider;
    private final Provider<WalletBalanceSource> dependencyProvider;

    /**
     * The WalletBalanceSource provider comes first and the UserSession provider second. create()
     * uses the same order.
     */
    public ScreenModelFactory(Provider<WalletBalanceSource> provider, Provider<UserSession> provider2) {
        this.dependencyProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ScreenModelFactory create(Provider<WalletBalanceSource> provider, Provider<UserSession> provider2) {
        return new ScreenModelFactory(provider, provider2);
    }

    @Override
    public WalletBalanceRepository get() {
        // The source is resolved before the session, matching the repository constructor's
        // argument order.
        return new WalletBalanceRepository(this.dependencyProvider.get(), this.repositoryProvider.get());
    }
}
