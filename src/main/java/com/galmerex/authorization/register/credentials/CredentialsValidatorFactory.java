/*
 * Provides an ActionDetails value for the credentials flow. On each get() it resolves the
 * RegisterViewModel provider and passes the view model to provideValidator, which returns the
 * module's getContactFormData result. Neither the view model nor the result is cached here, so
 * repeated calls repeat the lookup.
 */
package com.galmerex.authorization.register.credentials;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsValidatorFactory implements Factory<ActionDetails> {

    private final RegisterViewModelProvider module;

    private final Provider<RegisterViewModel> factory;

    public CredentialsValidatorFactory(RegisterViewModelProvider module, Provider<RegisterViewModel> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static ActionDetails provideValidator(RegisterViewModelProvider module,
                                                  RegisterViewModel contract) {
        // A null from getContactFormData becomes a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(module.getContactFormData(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CredentialsValidatorFactory create(RegisterViewModelProvider module,
                                                      Provider<RegisterViewModel> factory) {
        return new CredentialsValidatorFactory(module, factory);
    }

    @Override
    public ActionDetails get() {
        return provideValidator(module, factory.get());
    }
}
