/*
 * Dagger factory that builds a WalletSummaryViewController from a ScreenViewCreator, a
 * BalanceDecoratorList and a GoToWalletViewController. ViewControllerFactory produces that last
 * type from a reactor and a navigator. Requesting this controller can therefore pull in that whole
 * chain down to ControllerFactory's lifecycle owner, signals and activity.
 */
package com.galmerex.h.f0.b.a.e.overview;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.balance.view.BalanceDecoratorList;
import com.galmerex.h.f0.b.a.d.factory.GoToWalletViewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewViewControllerFactory implements Factory<WalletSummaryViewController> {
    private final Provider<ScreenViewCreator> screenViewCreatorProvider;
    private final Provider<BalanceDecoratorList> balanceDecoratorListProvider;
    private final Provider<GoToWalletViewController> goToWalletViewControllerProvider;

    public OverviewViewControllerFactory(Provider<ScreenViewCreator> provider, Provider<BalanceDecoratorList> provider2, Provider<GoToWalletViewController> provider3) {
        this.screenViewCreatorProvider = provider;
        this.balanceDecoratorListProvider = provider2;
        this.goToWalletViewControllerProvider = provider3;
    }

    public static OverviewViewControllerFactory create(Provider<ScreenViewCreator> provider, Provider<BalanceDecoratorList> provider2, Provider<GoToWalletViewController> provider3) {
        return new OverviewViewControllerFactory(provider, provider2, provider3);
    }

    @Override // javax.inject.Provider
    public WalletSummaryViewController get() {
        // All three providers are queried on every call, in declaration order, and a new
        // controller is returned each time.
        return new WalletSummaryViewController(this.screenViewCreatorProvider.get(), this.balanceDecoratorListProvider.get(), this.goToWalletViewControllerProvider.get());
    }
}
