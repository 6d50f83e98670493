/*
 * Dagger factory for the StepCommunicator nested in RegistrationFlowViewModel, obtained by calling
 * RegistrationFlowProvider.provideStepCommunicator on the view model. get() resolves the view
 * model each time it is called and passes it, with the stored module, to the static provide
 * method. That static method can be called without building this factory.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterNavigatorFactory implements Factory<RegistrationFlowViewModel.StepCommunicator> {
    private final RegistrationFlowProvider module;
    private final Provider<RegistrationFlowViewModel> viewModelProvider;

    public RegisterNavigatorFactory(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        this.module = registrationFlowProvider;
        this.viewModelProvider = provider;
    }

    public static RegisterNavigatorFactory create(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        return new RegisterNavigatorFactory(registrationFlowProvider, provider);
    }

    public static RegistrationFlowViewModel.StepCommunicator provideStepCommunicator(RegistrationFlowProvider registrationFlowProvider, RegistrationFlowViewModel registrationFlowViewModel) {
        RegistrationFlowViewModel.StepCommunicator stepCommunicator = registrationFlowProvider.provideStepCommunicator(registrationFlowViewModel);
        // The communicator binding is not nullable, so a null returned by the module fails here
        // with a NullPointerException carrying this message.
        Preconditions.checkNotNull(stepCommunicator, "Cannot return null from a non-@Nullable @Provides method");
        return stepCommunicator;
    }

    @Override // javax.inject.Provider
    public RegistrationFlowViewModel.StepCommunicator get() {
        return provideStepCommunicator(this.module, this.viewModelProvider.get());
    }
}
