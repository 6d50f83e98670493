/*
 * Yields an AddressModel for the credentials flow. get() resolves the RegisterViewModel provider
 * and passes that view model to provideRepository, which asks the module's getRegisterFormData for
 * the model. Each call repeats the lookup and keeps nothing, so sharing is left to the provider
 * and the module.
 */
package com.galmerex.authorization.register.credentials;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsRepositoryFactory implements Factory<AddressModel> {

    private final RegisterViewModelProvider module;

    private final Provider<RegisterViewModel> factory;

    public CredentialsRepositoryFactory(RegisterViewModelProvider module, Provider<RegisterViewModel> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static AddressModel provideRepository(RegisterViewModelProvider module,
                                                  RegisterViewModel contract) {
        // Throws NullPointerException with the given message when getRegisterFormData returns
        // null.
        return Preconditions.checkNotNull(module.getRegisterFormData(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CredentialsRepositoryFactory create(RegisterViewModelProvider module,
                                                   Provider<RegisterViewModel> factory) {
        return new CredentialsRepositoryFactory(module, factory);
    }

    @Override
    public AddressModel get() {
        return provideRepository(module, factory.get());
    }
}
