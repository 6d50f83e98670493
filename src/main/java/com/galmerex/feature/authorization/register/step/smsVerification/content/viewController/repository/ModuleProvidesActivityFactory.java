/*
 * Supplies the SMS verification view model by delegating to SmsViewModelFactory.createViewModel.
 * An instance holds the module and six providers. Its get() pulls one value from each provider and
 * passes them, with the module, to the static provideActivityViewModel, which rejects a null
 * result. Nothing is cached here, so every get() reaches createViewModel again. The static method
 * can also be called directly with ready-made arguments.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials;
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView;
import com.galmerex.feature.authorization.register.activity.flow.PhoneVerificationView;
import com.galmerex.feature.authorization.register.activity.flow.RegistrationBodySource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesActivityFactory implements Factory<SmsVerificationViewModel> {
    /**
     * This is the module that does the real construction. It is held directly rather than through
     * a Provider, so it is fixed for the factory's lifetime.
     */
    private final SmsViewModelFactory module;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<AppCompatActivity> activity;
    private final Provider<PhoneVerificationView> presenter;
    private final Provider<RegistrationBodySource> controller;
    private final Provider<CredentialsStepView> dialogs;
    /**
     * Fields are passed to createViewModel in the order they are declared here. presenter yields a
     * PhoneVerificationView, controller a RegistrationBodySource, dialogs a CredentialsStepView
     * and navigator an AccountCredentials.
     */
    private final Provider<AccountCredentials> navigator;

    public ModuleProvidesActivityFactory(SmsViewModelFactory module, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity, Provider<PhoneVerificationView> presenter, Provider<RegistrationBodySource> controller, Provider<CredentialsStepView> dialogs, Provider<AccountCredentials> navigator) {
        this.module = module;
        this.viewModelFactory = viewModelFactory;
        this.activity = activity;
        this.presenter = presenter;
        this.controller = controller;
        this.dialogs = dialogs;
        this.navigator = navigator;
    }

    public static ModuleProvidesActivityFactory create(SmsViewModelFactory module, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppCompatActivity> activity, Provider<PhoneVerificationView> presenter, Provider<RegistrationBodySource> controller, Provider<CredentialsStepView> dialogs, Provider<AccountCredentials> navigator) {
        return new ModuleProvidesActivityFactory(module, viewModelFactory, activity, presenter, controller, dialogs, navigator);
    }

    public static SmsVerificationViewModel provideActivityViewModel(SmsViewModelFactory module, ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity, PhoneVerificationView presenter, RegistrationBodySource controller, CredentialsStepView dialogs, AccountCredentials navigator) {
        SmsVerificationViewModel createViewModel = module.createViewModel(
                viewModelFactory,
                activity,
                presenter,
                controller,
                dialogs,
                navigator
        );
        // Throws NullPointerException with this message when createViewModel returns null, because
        // this binding is not marked nullable.
        return Preconditions.checkNotNull(createViewModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SmsVerificationViewModel get() {
        // Java evaluates arguments left to right, so viewModelFactory.get() runs first and
        // navigator.get() last. An exception from any provider stops the later ones and the module
        // call.
        return provideActivityViewModel(
                module,
                viewModelFactory.get(),
                activity.get(),
                presenter.get(),
                controller.get(),
                dialogs.get(),
                navigator.get()
        );
    }
}
