/*
 * Supplies RegisterViewModel.Validators. get() takes a RegisterViewModel from its provider, and
 * provideState passes it to the module's getReviewStep. The result is returned as is unless it is
 * null. When tracing this binding, the value comes from getReviewStep.
 */
package com.galmerex.authorization.register.credentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsStateFactory implements Factory<RegisterViewModel.Validators> {

    private final RegisterViewModelProvider module;

    private final Provider<RegisterViewModel> factory;

    public CredentialsStateFactory(RegisterViewModelProvider module, Provider<RegisterViewModel> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static CredentialsStateFactory create(RegisterViewModelProvider module,
                                                  Provider<RegisterViewModel> factory) {
        return new CredentialsStateFactory(module, factory);
    }

    public static RegisterViewModel.Validators provideState(RegisterViewModelProvider module,
                                                             RegisterViewModel contract) {
        // checkNotNull throws NullPointerException with this message if getReviewStep returns
        // null.
        return Preconditions.checkNotNull(module.getReviewStep(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterViewModel.Validators get() {
        return provideState(module, factory.get());
    }
}
