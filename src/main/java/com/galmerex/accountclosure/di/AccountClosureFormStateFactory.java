/*
 * Dagger factory for DeactivationFormState: get() obtains a DeactivationViewModel from its
 * provider and passes it, with the module, to provideFormState.
 */
package com.galmerex.accountclosure.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountClosureFormStateFactory implements Factory<DeactivationViewModel.DeactivationFormState> {
    private final DeactivationViewModelProvider module;
    private final Provider<DeactivationViewModel> dependency;

    public AccountClosureFormStateFactory(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    public static AccountClosureFormStateFactory create(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        return new AccountClosureFormStateFactory(module, dependency);
    }

    public static DeactivationViewModel.DeactivationFormState provideFormState(DeactivationViewModelProvider module, final DeactivationViewModel dependency) {
        return Preconditions.checkNotNull(
                module.provideFormState(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeactivationViewModel.DeactivationFormState get() {
        // The provider lookup comes first, so a failure inside the view model provider surfaces
        // before the module is reached.
        return provideFormState(module, dependency.get());
    }
}
