/*
 * Dagger factory for the RegistrationFlowViewModel binding, the type that the other view factories
 * in this package take through a Provider. get() resolves a ViewModelProvider.Factory, an
 * AppCompatActivity and the current RegisterStep, in that order. It then passes them, with the
 * stored module, to RegistrationFlowProvider.provideViewModel through the static method. A new
 * resolution happens on every get() call, so any sharing of the view model comes from the module
 * or the scoping of this binding.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewModelFactory implements Factory<RegistrationFlowViewModel> {
    private final RegistrationFlowProvider module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<RegisterStep> stepProvider;

    public RegisterViewModelFactory(RegistrationFlowProvider registrationFlowProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<RegisterStep> stepProvider) {
        this.module = registrationFlowProvider;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.stepProvider = stepProvider;
    }

    public static RegisterViewModelFactory create(RegistrationFlowProvider registrationFlowProvider, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<RegisterStep> stepProvider) {
        return new RegisterViewModelFactory(registrationFlowProvider, factoryProvider, activityProvider, stepProvider);
    }

    public static RegistrationFlowViewModel provideViewModel(RegistrationFlowProvider registrationFlowProvider, ViewModelProvider.Factory factory, AppCompatActivity appCompatActivity, RegisterStep registerStep) {
        RegistrationFlowViewModel viewModel = registrationFlowProvider.provideViewModel(factory, appCompatActivity, registerStep);
        // A null view model from the module fails here with a NullPointerException, so downstream
        // factories never receive null.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    @Override // javax.inject.Provider
    public RegistrationFlowViewModel get() {
        // All three providers are resolved before the module runs, so a failure in any of them
        // stops creation with no view model built.
        return provideViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get(), this.stepProvider.get());
    }
}
