/*
 * Supplies AddressContentContract.FormState in two steps. get() first pulls an
 * AddressContentContract from the injected provider. It then passes that contract, with the
 * RegisterViewStateProvider module, to the static provideInteractor, which returns whatever the
 * module's getFormViewState derives from it. Nothing is cached, so each get() repeats both steps
 * and asks the provider again.
 */
package com.galmerex.address.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressInteractorFactory implements Factory<AddressContentContract.FormState> {

    private final RegisterViewStateProvider module;

    private final Provider<AddressContentContract> factory;

    public AddressInteractorFactory(RegisterViewStateProvider module, Provider<AddressContentContract> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static AddressInteractorFactory create(RegisterViewStateProvider module,
                                                   Provider<AddressContentContract> factory) {
        return new AddressInteractorFactory(module, factory);
    }

    public static AddressContentContract.FormState provideInteractor(RegisterViewStateProvider module,
                                                               AddressContentContract contract) {
        // If getFormViewState returns null, checkNotNull throws NullPointerException with this
        // message instead of handing null on.
        return Preconditions.checkNotNull(module.getFormViewState(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressContentContract.FormState get() {
        return provideInteractor(module, factory.get());
    }
}
