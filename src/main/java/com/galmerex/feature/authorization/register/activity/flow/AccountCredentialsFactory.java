/*
 * Dagger factory for the AccountCredentials binding, which RegistrationFlowProvider produces
 * through its provideDepositInput method from a RegistrationFlowViewModel. get() resolves the view
 * model anew on each call and passes it, with the stored module, to the static method. That static
 * method can also be used directly.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountCredentialsFactory implements Factory<AccountCredentials> {
    private final RegistrationFlowProvider module;
    private final Provider<RegistrationFlowViewModel> viewModelProvider;

    public AccountCredentialsFactory(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        this.module = registrationFlowProvider;
        this.viewModelProvider = provider;
    }

    public static AccountCredentialsFactory create(RegistrationFlowProvider registrationFlowProvider, Provider<RegistrationFlowViewModel> provider) {
        return new AccountCredentialsFactory(registrationFlowProvider, provider);
    }

    public static AccountCredentials provideAccountCredentials(RegistrationFlowProvider registrationFlowProvider, RegistrationFlowViewModel registrationFlowViewModel) {
        AccountCredentials accountCredentials = registrationFlowProvider.provideDepositInput(registrationFlowViewModel);
        // Because the binding is not marked nullable, a null result from the module stops here
        // with a NullPointerException.
        Preconditions.checkNotNull(accountCredentials, "Cannot return null from a non-@Nullable @Provides method");
        return accountCredentials;
    }

    @Override // javax.inject.Provider
    public AccountCredentials get() {
        return provideAccountCredentials(this.module, this.viewModelProvider.get());
    }
}
