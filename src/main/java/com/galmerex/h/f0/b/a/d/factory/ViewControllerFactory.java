/*
 * Dagger factory that builds a GoToWalletViewController from a GoToWalletReactor and a
 * GoToWalletNavigator. OverviewPresenterFactory and ControllerFactory in this package produce
 * exactly those two types, so they can serve as its providers.
 */
package com.galmerex.h.f0.b.a.d.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewControllerFactory implements Factory<GoToWalletViewController> {
    private final Provider<GoToWalletReactor> reactorProvider;
    private final Provider<GoToWalletNavigator> navigatorProvider;

    public ViewControllerFactory(Provider<GoToWalletReactor> provider, Provider<GoToWalletNavigator> provider2) {
        this.reactorProvider = provider;
        this.navigatorProvider = provider2;
    }

    public static ViewControllerFactory create(Provider<GoToWalletReactor> provider, Provider<GoToWalletNavigator> provider2) {
        return new ViewControllerFactory(provider, provider2);
    }

    @Override // javax.inject.Provider
    public GoToWalletViewController get() {
        // The reactor is fetched before the navigator, and nothing is kept between calls.
        return new GoToWalletViewController(this.reactorProvider.get(), this.navigatorProvider.get());
    }
}
