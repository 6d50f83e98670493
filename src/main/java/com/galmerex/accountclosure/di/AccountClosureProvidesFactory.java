/*
 * Dagger factory whose ActionDetails result comes from the module's provideRepository. It gives
 * that method a DeactivationViewModel fetched on each get().
 */
package com.galmerex.accountclosure.di;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountClosureProvidesFactory implements Factory<ActionDetails> {
    private final DeactivationViewModelProvider module;
    private final Provider<DeactivationViewModel> dependency;

    public AccountClosureProvidesFactory(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    /**
     * It shares the ActionDetails type with AccountClosureCoordinatorFactory but calls
     * provideRepository, not provideCoordinator; a null result throws a NullPointerException with
     * the message below.
     */
    public static ActionDetails provideRepository(DeactivationViewModelProvider module, final DeactivationViewModel dependency) {
        return Preconditions.checkNotNull(
                module.provideRepository(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountClosureProvidesFactory create(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        return new AccountClosureProvidesFactory(module, dependency);
    }

    @Override
    public ActionDetails get() {
        // Each call repeats the provider lookup and the module call.
        return provideRepository(module, dependency.get());
    }
}
