/*
 * Builds a WithdrawNewCompositeReactor from a view controller, a reactor and a router, taking each
 * from its provider whenever get() runs. Nothing is cached here, so every call makes a new
 * composite and asks each provider again.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawContentFactory implements Factory<WithdrawNewCompositeReactor> {
    private final Provider<WithdrawNewViewController> viewController;
    private final Provider<WithdrawNewReactor> reactor;
    /**
     * Supplies the WithdrawNewRouter, which the composite takes as its third argument.
     */
    private final Provider<WithdrawNewRouter> dependency;

    public WithdrawContentFactory(Provider<WithdrawNewViewController> provider, Provider<WithdrawNewReactor> provider2, Provider<WithdrawNewRouter> provider3) {
        this.viewController = provider;
        this.reactor = provider2;
        this.dependency = provider3;
    }

    public static WithdrawContentFactory create(Provider<WithdrawNewViewController> provider, Provider<WithdrawNewReactor> provider2, Provider<WithdrawNewRouter> provider3) {
        return new WithdrawContentFactory(provider, provider2, provider3);
    }

    @Override
    public WithdrawNewCompositeReactor get() {
        // The argument order must match the composite's constructor: view controller, reactor,
        // router.
        return new WithdrawNewCompositeReactor(this.viewController.get(), this.reactor.get(), this.dependency.get());
    }
}
