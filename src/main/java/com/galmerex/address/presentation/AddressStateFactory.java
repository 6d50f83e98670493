/*
 * Supplies AddressContentContract.Navigation. get() takes a contract from its provider, and
 * provideState passes it to the module's getValidationViewState. The result is returned unchanged
 * unless it is null. When tracing this binding, the value comes from getValidationViewState.
 */
package com.galmerex.address.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressStateFactory implements Factory<AddressContentContract.Navigation> {

    private final RegisterViewStateProvider module;

    private final Provider<AddressContentContract> factory;

    public AddressStateFactory(RegisterViewStateProvider module, Provider<AddressContentContract> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static AddressStateFactory create(RegisterViewStateProvider module,
                                              Provider<AddressContentContract> factory) {
        return new AddressStateFactory(module, factory);
    }

    public static AddressContentContract.Navigation provideState(RegisterViewStateProvider module,
                                                         AddressContentContract contract) {
        // checkNotNull raises NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(module.getValidationViewState(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressContentContract.Navigation get() {
        return provideState(module, factory.get());
    }
}
