/*
 * Builds AddressContentContract.Actions on demand. get() resolves the contract provider, then
 * provideRouter asks the module's getActionsViewState for the actions object tied to that
 * contract. No result is held between calls, so every call goes back to the provider and the
 * module.
 */
package com.galmerex.address.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressRouterFactory implements Factory<AddressContentContract.Actions> {

    private final RegisterViewStateProvider module;

    private final Provider<AddressContentContract> factory;

    public AddressRouterFactory(RegisterViewStateProvider module, Provider<AddressContentContract> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static AddressRouterFactory create(RegisterViewStateProvider module,
                                               Provider<AddressContentContract> factory) {
        return new AddressRouterFactory(module, factory);
    }

    public static AddressContentContract.Actions provideRouter(RegisterViewStateProvider module,
                                                        AddressContentContract contract) {
        // A null from the module is rejected here with NullPointerException and the message shown,
        // which keeps the binding non-null.
        return Preconditions.checkNotNull(module.getActionsViewState(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressContentContract.Actions get() {
        return provideRouter(module, factory.get());
    }
}
