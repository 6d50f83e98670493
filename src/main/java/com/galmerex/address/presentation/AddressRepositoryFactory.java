/*
 * Yields an AddressModel by resolving the AddressContentContract provider and passing that
 * contract to the module's getDetailsState through provideRepository. Each get() asks the provider
 * again and stores nothing. Any reuse of the contract or the model is therefore decided by the
 * provider and the module, not by this factory.
 */
package com.galmerex.address.presentation;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressRepositoryFactory implements Factory<AddressModel> {

    private final RegisterViewStateProvider module;

    private final Provider<AddressContentContract> factory;

    public AddressRepositoryFactory(RegisterViewStateProvider module, Provider<AddressContentContract> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static AddressModel provideRepository(RegisterViewStateProvider module,
                                                  AddressContentContract contract) {
        // Throws NullPointerException with the given message if getDetailsState returns null.
        return Preconditions.checkNotNull(module.getDetailsState(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddressRepositoryFactory create(RegisterViewStateProvider module,
                                                   Provider<AddressContentContract> factory) {
        return new AddressRepositoryFactory(module, factory);
    }

    @Override
    public AddressModel get() {
        return provideRepository(module, factory.get());
    }
}
