/*
 * Dagger factory for an AddressModel obtained from the module's provideService. It gives that
 * method a DeactivationViewModel from the provider on every get().
 */
package com.galmerex.accountclosure.di;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountClosureServiceFactory implements Factory<AddressModel> {
    private final DeactivationViewModelProvider module;
    private final Provider<DeactivationViewModel> dependency;

    public AccountClosureServiceFactory(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    public static AddressModel provideService(DeactivationViewModelProvider module, final DeactivationViewModel dependency) {
        return Preconditions.checkNotNull(
                module.provideService(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountClosureServiceFactory create(DeactivationViewModelProvider module, Provider<DeactivationViewModel> dependency) {
        return new AccountClosureServiceFactory(module, dependency);
    }

    @Override
    public AddressModel get() {
        // The module reference is fixed at construction; only the view model is fetched per call.
        return provideService(module, dependency.get());
    }
}
