/*
 * Provides an ActionDetails value. On each get() it resolves the AddressContentContract provider
 * and passes the contract to provideValidator, which returns the module's getCredentialsState
 * result for it. Neither the contract nor the result is kept in the factory, so repeated calls
 * repeat the whole lookup.
 */
package com.galmerex.address.presentation;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressValidatorFactory implements Factory<ActionDetails> {

    private final RegisterViewStateProvider module;

    private final Provider<AddressContentContract> factory;

    public AddressValidatorFactory(RegisterViewStateProvider module, Provider<AddressContentContract> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static ActionDetails provideValidator(RegisterViewStateProvider module,
                                                  AddressContentContract contract) {
        // A null from getCredentialsState is turned into a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(module.getCredentialsState(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddressValidatorFactory create(RegisterViewStateProvider module,
                                                  Provider<AddressContentContract> factory) {
        return new AddressValidatorFactory(module, factory);
    }

    @Override
    public ActionDetails get() {
        return provideValidator(module, factory.get());
    }
}
