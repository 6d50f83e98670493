/*
 * Builds RegisterViewModel.Actions on request. get() obtains the view model from its provider,
 * then provideRouter returns the module's getContactStep result for that view model. No value is
 * retained between calls, so each get() reaches the provider and the module again.
 */
package com.galmerex.authorization.register.credentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsRouterFactory implements Factory<RegisterViewModel.Actions> {

    private final RegisterViewModelProvider module;

    private final Provider<RegisterViewModel> factory;

    public CredentialsRouterFactory(RegisterViewModelProvider module, Provider<RegisterViewModel> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static CredentialsRouterFactory create(RegisterViewModelProvider module,
                                                   Provider<RegisterViewModel> factory) {
        return new CredentialsRouterFactory(module, factory);
    }

    public static RegisterViewModel.Actions provideRouter(RegisterViewModelProvider module,
                                                               RegisterViewModel contract) {
        // A null from getContactStep is rejected with NullPointerException and the shown message,
        // so the binding never yields null.
        return Preconditions.checkNotNull(module.getContactStep(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterViewModel.Actions get() {
        return provideRouter(module, factory.get());
    }
}
