/*
 * Dagger factory that creates a GoToWalletReactor from a GoToWalletEvents provider, pulling a
 * fresh value from that provider and building a new reactor on every get().
 */
package com.galmerex.h.f0.b.a.d.factory;

import com.galmerex.wallet.goToWallet.GoToWalletViewModel.GoToWalletEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewPresenterFactory implements Factory<GoToWalletReactor> {
    private final Provider<GoToWalletEvents> eventsProvider;

    public OverviewPresenterFactory(Provider<GoToWalletEvents> provider) {
        this.eventsProvider = provider;
    }

    /**
     * Does the same as calling the constructor with the given provider.
     */
    public static OverviewPresenterFactory create(Provider<GoToWalletEvents> provider) {
        return new OverviewPresenterFactory(provider);
    }

    @Override // javax.inject.Provider
    public GoToWalletReactor get() {
        return new GoToWalletReactor(this.eventsProvider.get());
    }
}
