/*
 * Dagger factory for the RegistrationBodySource binding, which RegistrationFlowProvider supplies
 * through provideAddressInput from the RegistrationFlowViewModel. get() resolves the view model
 * again on every call and forwards it, with the stored module, to the static provide method. That
 * method can also be used directly with an existing view model.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationBodySourceFactory implements Factory<RegistrationBodySource> {
    private final RegistrationFlowProvider module;
    private final Provider<RegistrationFlowViewModel> viewModelProvider;

    public RegistrationBodySourceFactory(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        this.module = registrationFlowProvider;
        this.viewModelProvider = provider;
    }

    public static RegistrationBodySourceFactory create(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        return new RegistrationBodySourceFactory(registrationFlowProvider, provider);
    }

    public static RegistrationBodySource provideRegistrationBodySource(RegistrationFlowProvider registrationFlowProvider, RegistrationFlowViewModel registrationFlowViewModel) {
        RegistrationBodySource registrationBodySource = registrationFlowProvider.provideAddressInput(registrationFlowViewModel);
        // The binding is declared non-nullable, so a null source from the module throws a
        // NullPointerException here with this message.
        Preconditions.checkNotNull(registrationBodySource, "Cannot return null from a non-@Nullable @Provides method");
        return registrationBodySource;
    }

    @Override // javax.inject.Provider
    public RegistrationBodySource get() {
        return provideRegistrationBodySource(this.module, this.viewModelProvider.get());
    }
}
