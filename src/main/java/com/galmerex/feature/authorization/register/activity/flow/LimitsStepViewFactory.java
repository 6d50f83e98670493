/*
 * Dagger factory for the LimitsStepView binding, produced by
 * RegistrationFlowProvider.providePhoneInput from the RegistrationFlowViewModel. get() resolves
 * the view model on each call and hands it with the module to the static method, which is also
 * callable on its own.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LimitsStepViewFactory implements Factory<LimitsStepView> {
    private final RegistrationFlowProvider module;
    private final Provider<RegistrationFlowViewModel> viewModelProvider;

    public LimitsStepViewFactory(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        this.module = registrationFlowProvider;
        this.viewModelProvider = provider;
    }

    public static LimitsStepViewFactory create(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        return new LimitsStepViewFactory(registrationFlowProvider, provider);
    }

    public static LimitsStepView provideLimitsStepView(RegistrationFlowProvider registrationFlowProvider, RegistrationFlowViewModel registrationFlowViewModel) {
        LimitsStepView view = registrationFlowProvider.providePhoneInput(registrationFlowViewModel);
        // A null from the module is rejected here with a NullPointerException, since the binding
        // is declared non-nullable.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override // javax.inject.Provider
    public LimitsStepView get() {
        return provideLimitsStepView(this.module, this.viewModelProvider.get());
    }
}
