/*
 * Dagger factory for the ContentContract.ContentActions binding, which
 * LoginModule.provideLoginEvents derives from the ContentContract supplied by the injected
 * provider. Each get() resolves that provider and delegates to the static provideLoginState, which
 * generated code may also invoke directly.
 */
package com.galmerex.auth.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginStateFactory implements Factory<ContentContract.ContentActions> {
    private final LoginModule module;
    private final Provider<ContentContract> viewModelProvider;

    public LoginStateFactory(LoginModule module, Provider<ContentContract> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static LoginStateFactory create(LoginModule module, Provider<ContentContract> viewModelProvider) {
        return new LoginStateFactory(module, viewModelProvider);
    }

    public static ContentContract.ContentActions provideLoginState(LoginModule module, ContentContract viewModel) {
        ContentContract.ContentActions contentActions = module.provideLoginEvents(viewModel);
        // A null module result throws a NullPointerException with this message, because the
        // binding is not nullable.
        Preconditions.checkNotNull(contentActions, "Cannot return null from a non-@Nullable @Provides method");
        return contentActions;
    }

    @Override
    public ContentContract.ContentActions get() {
        return provideLoginState(module, viewModelProvider.get());
    }
}
