/*
 * Supplies RegisterViewModel.FormState. get() pulls a RegisterViewModel from its provider and
 * passes it with the RegisterViewModelProvider module to the static provideInteractor. That method
 * returns whatever the module's getPersonalStep yields for that view model. Nothing is stored, so
 * every get() consults the provider and the module afresh.
 */
package com.galmerex.authorization.register.credentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsInteractorFactory implements Factory<RegisterViewModel.FormState> {

    private final RegisterViewModelProvider module;

    private final Provider<RegisterViewModel> factory;

    public CredentialsInteractorFactory(RegisterViewModelProvider module, Provider<RegisterViewModel> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static CredentialsInteractorFactory create(RegisterViewModelProvider module,
                                                       Provider<RegisterViewModel> factory) {
        return new CredentialsInteractorFactory(module, factory);
    }

    public static RegisterViewModel.FormState provideInteractor(RegisterViewModelProvider module,
                                                                      RegisterViewModel contract) {
        // If getPersonalStep returns null, checkNotNull throws NullPointerException with this
        // message rather than returning null.
        return Preconditions.checkNotNull(module.getPersonalStep(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterViewModel.FormState get() {
        return provideInteractor(module, factory.get());
    }
}
