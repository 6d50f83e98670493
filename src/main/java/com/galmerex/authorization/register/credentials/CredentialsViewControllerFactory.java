/*
 * Supplies the RegisterViewModel by passing four inputs to the module's createViewModel: a
 * ViewModelProvider.Factory, the AppCompatActivity, a ContactDetailsView and a
 * CredentialsStepView. Each get() calls get() on all four providers and delegates to the static
 * provideViewController, which refuses a null result. The other credentials factories take a
 * RegisterViewModel of exactly this type and derive their form state, events, actions, validators,
 * model and details from it.
 */
package com.galmerex.authorization.register.credentials;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.feature.authorization.register.activity.flow.ContactDetailsView;
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsViewControllerFactory implements Factory<RegisterViewModel> {

    private final RegisterViewModelProvider module;

    /**
     * The ViewModelProvider.Factory handed to createViewModel. It is resolved again on every
     * get(), not when this factory is constructed.
     */
    private final Provider<ViewModelProvider.Factory> factory;

    private final Provider<AppCompatActivity> activity;

    private final Provider<ContactDetailsView> contactDetailsView;

    private final Provider<CredentialsStepView> credentialsStepView;

    public CredentialsViewControllerFactory(RegisterViewModelProvider module,
                                             Provider<ViewModelProvider.Factory> factory,
                                             Provider<AppCompatActivity> activity,
                                             Provider<ContactDetailsView> contactDetailsView,
                                             Provider<CredentialsStepView> credentialsStepView) {
        this.module = module;
        this.factory = factory;
        this.activity = activity;
        this.contactDetailsView = contactDetailsView;
        this.credentialsStepView = credentialsStepView;
    }

    public static CredentialsViewControllerFactory create(RegisterViewModelProvider module,
                                                           Provider<ViewModelProvider.Factory> factory,
                                                           Provider<AppCompatActivity> activity,
                                                           Provider<ContactDetailsView> contactDetailsView,
                                                           Provider<CredentialsStepView> credentialsStepView) {
        return new CredentialsViewControllerFactory(module, factory, activity, contactDetailsView,
                credentialsStepView);
    }

    /**
     * Arguments are forwarded unchanged in the order factory, activity, contactDetailsView,
     * credentialsStepView. If createViewModel returns null, NullPointerException is thrown with
     * the shown message.
     */
    public static RegisterViewModel provideViewController(
            RegisterViewModelProvider module, ViewModelProvider.Factory factory,
            AppCompatActivity activity, ContactDetailsView contactDetailsView,
            CredentialsStepView credentialsStepView) {
        return Preconditions.checkNotNull(
                module.createViewModel(factory, activity, contactDetailsView, credentialsStepView),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterViewModel get() {
        // Java evaluates arguments left to right, so the providers run in field order. If an
        // earlier provider throws, the later ones are never asked.
        return provideViewController(module, factory.get(), activity.get(), contactDetailsView.get(),
                credentialsStepView.get());
    }
}
