/*
 * Dagger factory for DeactivationNavigation. Each get() builds it by passing the current
 * DeactivationViewModel from the provider to the module's provideNavigation.
 */
package com.galmerex.accountclosure.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountClosureNavigationFactory implements Factory<DeactivationViewModel.DeactivationNavigation> {
    private final DeactivationViewModelProvider module;
    private final Provider<DeactivationViewModel> dependency;

    public AccountClosureNavigationFactory(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    public static AccountClosureNavigationFactory create(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        return new AccountClosureNavigationFactory(module, dependency);
    }

    public static DeactivationViewModel.DeactivationNavigation provideNavigation(DeactivationViewModelProvider module, final DeactivationViewModel dependency) {
        return Preconditions.checkNotNull(
                module.provideNavigation(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeactivationViewModel.DeactivationNavigation get() {
        // Nothing is memoised here; two get() calls make two provider lookups and two module
        // calls.
        return provideNavigation(module, dependency.get());
    }
}
