/*
 * Dagger factory for the PhoneVerificationView binding, which RegistrationFlowProvider builds
 * through provideLimitsInput from a RegistrationFlowViewModel. Every get() resolves the view model
 * from its provider and then calls the static method, which can also be used directly with an
 * existing view model.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneVerificationViewFactory implements Factory<PhoneVerificationView> {
    private final RegistrationFlowProvider module;
    private final Provider<RegistrationFlowViewModel> viewModelProvider;

    public PhoneVerificationViewFactory(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        this.module = registrationFlowProvider;
        this.viewModelProvider = provider;
    }

    public static PhoneVerificationViewFactory create(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        return new PhoneVerificationViewFactory(registrationFlowProvider, provider);
    }

    public static PhoneVerificationView providePhoneVerificationView(RegistrationFlowProvider registrationFlowProvider, RegistrationFlowViewModel registrationFlowViewModel) {
        PhoneVerificationView view = registrationFlowProvider.provideLimitsInput(registrationFlowViewModel);
        // A null view from the module throws a NullPointerException at this point, with this
        // message, rather than being handed to the injection target.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override // javax.inject.Provider
    public PhoneVerificationView get() {
        return providePhoneVerificationView(this.module, this.viewModelProvider.get());
    }
}
