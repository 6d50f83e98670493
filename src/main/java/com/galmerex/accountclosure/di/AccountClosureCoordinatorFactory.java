/*
 * Dagger factory that yields an ActionDetails binding from the module's provideCoordinator. It
 * feeds that method a DeactivationViewModel fetched from the provider whenever get() runs.
 */
package com.galmerex.accountclosure.di;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountClosureCoordinatorFactory implements Factory<ActionDetails> {
    private final DeactivationViewModelProvider module;
    private final Provider<DeactivationViewModel> dependency;

    public AccountClosureCoordinatorFactory(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    /**
     * Static so that callers holding a module and a view model can get the value without the
     * factory; a null result is rejected with a NullPointerException.
     */
    public static ActionDetails provideCoordinator(DeactivationViewModelProvider module, final DeactivationViewModel dependency) {
        return Preconditions.checkNotNull(
                module.provideCoordinator(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountClosureCoordinatorFactory create(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        return new AccountClosureCoordinatorFactory(module, dependency);
    }

    @Override
    public ActionDetails get() {
        // No result is cached, so every call reaches the module again.
        return provideCoordinator(module, dependency.get());
    }
}
