/*
 * Dagger factory for the ContactDetailsView binding, obtained from
 * RegistrationFlowProvider.provideDataInput applied to the RegistrationFlowViewModel. get()
 * fetches the view model from its provider on every call and then delegates to the static method,
 * which callers with a view model in hand may use directly.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactDetailsViewFactory implements Factory<ContactDetailsView> {
    private final RegistrationFlowProvider module;
    private final Provider<RegistrationFlowViewModel> viewModelProvider;

    public ContactDetailsViewFactory(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        this.module = registrationFlowProvider;
        this.viewModelProvider = provider;
    }

    public static ContactDetailsViewFactory create(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        return new ContactDetailsViewFactory(registrationFlowProvider, provider);
    }

    public static ContactDetailsView provideContactDetailsView(RegistrationFlowProvider registrationFlowProvider, RegistrationFlowViewModel registrationFlowViewModel) {
        ContactDetailsView view = registrationFlowProvider.provideDataInput(registrationFlowViewModel);
        // If the module returns null, this check throws a NullPointerException with the given
        // message, so injected code never sees null.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override // javax.inject.Provider
    public ContactDetailsView get() {
        return provideContactDetailsView(this.module, this.viewModelProvider.get());
    }
}
