/*
 * Dagger factory for the StepSource nested in RegistrationFlowViewModel, produced by
 * RegistrationFlowProvider.provideStepSource from the view model. Each get() resolves the view
 * model again and delegates to the static provide method. That method can also be invoked directly
 * when a view model is already available.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterRouterFactory implements Factory<RegistrationFlowViewModel.StepSource> {
    private final RegistrationFlowProvider module;
    private final Provider<RegistrationFlowViewModel> viewModelProvider;

    public RegisterRouterFactory(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        this.module = registrationFlowProvider;
        this.viewModelProvider = provider;
    }

    public static RegisterRouterFactory create(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        return new RegisterRouterFactory(registrationFlowProvider, provider);
    }

    public static RegistrationFlowViewModel.StepSource provideStepSource(RegistrationFlowProvider registrationFlowProvider, RegistrationFlowViewModel registrationFlowViewModel) {
        RegistrationFlowViewModel.StepSource stepSource = registrationFlowProvider.provideStepSource(registrationFlowViewModel);
        // Stops with a NullPointerException and this message if the module yields null, keeping
        // null out of every injection site for this binding.
        Preconditions.checkNotNull(stepSource, "Cannot return null from a non-@Nullable @Provides method");
        return stepSource;
    }

    @Override // javax.inject.Provider
    public RegistrationFlowViewModel.StepSource get() {
        return provideStepSource(this.module, this.viewModelProvider.get());
    }
}
