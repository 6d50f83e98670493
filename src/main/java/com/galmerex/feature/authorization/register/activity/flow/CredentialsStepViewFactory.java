/*
 * Dagger factory for the CredentialsStepView binding, which comes from
 * RegistrationFlowProvider.provideConversionInput called on the RegistrationFlowViewModel. Each
 * get() resolves the view model again before delegating to the static provide method, and that
 * static method works without a factory instance.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CredentialsStepViewFactory implements Factory<CredentialsStepView> {
    private final RegistrationFlowProvider module;
    private final Provider<RegistrationFlowViewModel> viewModelProvider;

    public CredentialsStepViewFactory(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        this.module = registrationFlowProvider;
        this.viewModelProvider = provider;
    }

    public static CredentialsStepViewFactory create(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        return new CredentialsStepViewFactory(registrationFlowProvider, provider);
    }

    public static CredentialsStepView provideCredentialsStepView(RegistrationFlowProvider registrationFlowProvider, RegistrationFlowViewModel registrationFlowViewModel) {
        CredentialsStepView view = registrationFlowProvider.provideConversionInput(registrationFlowViewModel);
        // The module must not return null: a null result throws a NullPointerException here with
        // this message instead of being injected.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override // javax.inject.Provider
    public CredentialsStepView get() {
        return provideCredentialsStepView(this.module, this.viewModelProvider.get());
    }
}
