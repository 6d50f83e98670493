/*
 * Produces RegisterViewModel.Events. Each get() resolves the RegisterViewModel provider and hands
 * the view model to provideNavigation, which returns the module's getConfirmStep result for it.
 * Because the static method receives the module and view model as arguments, it can be called
 * directly without building this factory.
 */
package com.galmerex.authorization.register.credentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsNavigationFactory implements Factory<RegisterViewModel.Events> {

    private final RegisterViewModelProvider module;

    private final Provider<RegisterViewModel> factory;

    public CredentialsNavigationFactory(RegisterViewModelProvider module, Provider<RegisterViewModel> factory) {
        this.module = module;
        this.factory = factory;
    }

    public static CredentialsNavigationFactory create(RegisterViewModelProvider module,
                                                       Provider<RegisterViewModel> factory) {
        return new CredentialsNavigationFactory(module, factory);
    }

    public static RegisterViewModel.Events provideNavigation(RegisterViewModelProvider module,
                                                               RegisterViewModel contract) {
        // checkNotNull converts a null from getConfirmStep into a NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(module.getConfirmStep(contract),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterViewModel.Events get() {
        return provideNavigation(module, factory.get());
    }
}
