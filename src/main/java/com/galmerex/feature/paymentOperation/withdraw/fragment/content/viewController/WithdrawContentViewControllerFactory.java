package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Puts the binder, reactor and navigator together into one view controller. Each part comes from
 * its own factory.
 */
public final class WithdrawContentViewControllerFactory implements Factory<WithdrawContentViewController> {
    private final Provider<WithdrawContentBinder> binder;
    private final Provider<WithdrawContentReactor> reactor;
    private final Provider<WithdrawContentNavigator> navigator;

    public WithdrawContentViewControllerFactory(
            Provider<WithdrawContentBinder> binder,
            Provider<WithdrawContentReactor> reactor,
            Provider<WithdrawContentNavigator> navigator) {
        this.binder = binder;
        this.reactor = reactor;
        this.navigator = navigator;
    }

    public static WithdrawContentViewControllerFactory create(
            Provider<WithdrawContentBinder> binder,
            Provider<WithdrawContentReactor> reactor,
            Provider<WithdrawContentNavigator> navigator) {
        return new WithdrawContentViewControllerFactory(binder, reactor, navigator);
    }

    @Override
    public WithdrawContentViewController get() {
        // Each call asks every part's provider again. Whether the parts are shared between
        // controllers depends on the scope of those providers.
        return new WithdrawContentViewController(binder.get(), reactor.get(), navigator.get());
    }
}
