/*
 * Assembles a WithdrawContentComposite from the presenter, reactor and controller that the sibling
 * factories in this package build. Because all three arrive through providers, each get() here
 * calls each provider once.
 */
package com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawContentViewControllerFactory implements Factory<WithdrawContentComposite> {
    /**
     * The names binder, reactor and navigator map to the presenter, reactor and controller types.
     * That is also the order in which the composite constructor takes them.
     */
    private final Provider<WithdrawContentPresenter> binder;
    private final Provider<WithdrawContentReactor> reactor;
    private final Provider<WithdrawContentController> navigator;

    public WithdrawContentViewControllerFactory(
            Provider<WithdrawContentPresenter> binder,
            Provider<WithdrawContentReactor> reactor,
            Provider<WithdrawContentController> navigator) {
        this.binder = binder;
        this.reactor = reactor;
        this.navigator = navigator;
    }

    public static WithdrawContentViewControllerFactory create(
            Provider<WithdrawContentPresenter> binder,
            Provider<WithdrawContentReactor> reactor,
            Provider<WithdrawContentController> navigator) {
        return new WithdrawContentViewControllerFactory(binder, reactor, navigator);
    }

    @Override
    public WithdrawContentComposite get() {
        // The argument order is presenter, reactor, controller; swapping any two of them would not
        // compile, because their types differ.
        return new WithdrawContentComposite(binder.get(), reactor.get(), navigator.get());
    }
}
