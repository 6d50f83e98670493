/*
 * Dagger factory that builds a WalletOverviewViewController from a ScreenViewCreator, a
 * BalanceDecoratorList and a DepositWithdrawComposite. The constructor and create() only store the
 * three providers. Nothing is resolved until get() runs, so a failing provider throws only when
 * the controller is first requested.
 */
package com.galmerex.h.f0.b.a.e.header;

import com.galmerex.feature.wallet.fragment.overview.depositWithdraw.viewController.DepositWithdrawComposite;
import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.balance.view.BalanceDecoratorList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderViewControllerFactory implements Factory<WalletOverviewViewController> {
    private final Provider<ScreenViewCreator> screenViewCreatorProvider;
    private final Provider<BalanceDecoratorList> balanceDecoratorListProvider;
    private final Provider<DepositWithdrawComposite> depositWithdrawProvider;

    public HeaderViewControllerFactory(Provider<ScreenViewCreator> provider, Provider<BalanceDecoratorList> provider2, Provider<DepositWithdrawComposite> provider3) {
        this.screenViewCreatorProvider = provider;
        this.balanceDecoratorListProvider = provider2;
        this.depositWithdrawProvider = provider3;
    }

    public static HeaderViewControllerFactory create(Provider<ScreenViewCreator> provider, Provider<BalanceDecoratorList> provider2, Provider<DepositWithdrawComposite> provider3) {
        return new HeaderViewControllerFactory(provider, provider2, provider3);
    }

    @Override // javax.inject.Provider
    public WalletOverviewViewController get() {
        // Each call resolves all three dependencies in declaration order and returns a new
        // controller, because this class caches nothing.
        return new WalletOverviewViewController(this.screenViewCreatorProvider.get(), this.balanceDecoratorListProvider.get(), this.depositWithdrawProvider.get());
    }
}
