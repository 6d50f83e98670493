/*
 * Dagger factory for the RegisterView binding, obtained from
 * RegistrationFlowProvider.provideCredentialsInput applied to the RegistrationFlowViewModel. get()
 * resolves the view model from its provider on every call before delegating to the static method,
 * which can also be called directly.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewFactory implements Factory<RegisterView> {
    private final RegistrationFlowProvider module;
    private final Provider<RegistrationFlowViewModel> viewModelProvider;

    public RegisterViewFactory(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        this.module = registrationFlowProvider;
        this.viewModelProvider = provider;
    }

    public static RegisterViewFactory create(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        return new RegisterViewFactory(registrationFlowProvider, provider);
    }

    public static RegisterView provideRegisterView(RegistrationFlowProvider registrationFlowProvider, RegistrationFlowViewModel registrationFlowViewModel) {
        RegisterView view = registrationFlowProvider.provideCredentialsInput(registrationFlowViewModel);
        // The module must not return null; if it does, this throws a NullPointerException with the
        // message above.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override // javax.inject.Provider
    public RegisterView get() {
        return provideRegisterView(this.module, this.viewModelProvider.get());
    }
}
