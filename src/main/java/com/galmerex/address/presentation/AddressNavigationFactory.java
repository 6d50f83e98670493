/*
 * Produces the AddressContentContract.Trigger binding. Each get() obtains the contract from its
 * provider and hands it to provideNavigation, which returns the result of the module's
 * getEventsViewState for that contract. The static method takes every input as an argument, so the
 * same lookup works with or without a factory instance.
 */
package com.galmerex.address.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressNavigationFactory implements Factory<AddressContentContract.Trigger> {

    private final RegisterViewStateProvider module;

    private final Provider<AddressContentContract> factory;

    public AddressNavigationFactory(RegisterViewStateProvider module, Provider<AddressContentContract> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static AddressNavigationFactory create(RegisterViewStateProvider module,
                                                   Provider<AddressContentContract> factory) {
        return new AddressNavigationFactory(module, factory);
    }

    public static AddressContentContract.Trigger provideNavigation(RegisterViewStateProvider module,
                                                                   AddressContentContract contract) {
        // checkNotNull turns a null from getEventsViewState into a NullPointerException with the
        // message below, so callers never receive null.
        return Preconditions.checkNotNull(module.getEventsViewState(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressContentContract.Trigger get() {
        return provideNavigation(module, factory.get());
    }
}
