/*
 * Dagger factory that supplies a DepositRouter by calling the module's provideNavigator. It passes
 * that method a DeactivationViewModel drawn from the provider at each get().
 */
package com.galmerex.accountclosure.di;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountClosureNavigatorFactory implements Factory<DepositRouter> {
    private final DeactivationViewModelProvider module;
    private final Provider<DeactivationViewModel> dependency;

    public AccountClosureNavigatorFactory(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    /**
     * Usable without a factory instance; checkNotNull makes a null router from the module fail
     * right here as a NullPointerException rather than reaching a consumer.
     */
    public static DepositRouter provideNavigator(DeactivationViewModelProvider module, final DeactivationViewModel dependency) {
        return Preconditions.checkNotNull(
                module.provideNavigator(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountClosureNavigatorFactory create(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        return new AccountClosureNavigatorFactory(module, dependency);
    }

    @Override
    public DepositRouter get() {
        // The view model provider is read only when get() is invoked.
        return provideNavigator(module, dependency.get());
    }
}
