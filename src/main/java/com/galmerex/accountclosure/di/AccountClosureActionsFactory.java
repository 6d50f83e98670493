/*
 * Dagger factory that produces DeactivationActions by handing a DeactivationViewModel to the
 * module's provideActions method. The view model is taken from the provider on each get().
 */
package com.galmerex.accountclosure.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountClosureActionsFactory implements Factory<DeactivationViewModel.DeactivationActions> {
    private final DeactivationViewModelProvider module;
    private final Provider<DeactivationViewModel> dependency;

    public AccountClosureActionsFactory(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    public static AccountClosureActionsFactory create(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        return new AccountClosureActionsFactory(module, dependency);
    }

    /**
     * A null from module.provideActions is not passed on: checkNotNull throws a
     * NullPointerException carrying the message below, so injection fails at this binding instead
     * of later where the actions are used.
     */
    public static DeactivationViewModel.DeactivationActions provideActions(DeactivationViewModelProvider module, final DeactivationViewModel dependency) {
        return Preconditions.checkNotNull(
                module.provideActions(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeactivationViewModel.DeactivationActions get() {
        return provideActions(module, dependency.get());
    }
}
