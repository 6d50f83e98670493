/*
 * Dagger factory for the ContentContract.ContentViewModel binding, obtained from
 * LoginModule.provideFormState with the ContentContract that the injected provider supplies. get()
 * fetches that ContentContract on every call and hands it to the static provideLoginRouter, which
 * other generated code can also call directly.
 */
package com.galmerex.auth.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginRouterFactory implements Factory<ContentContract.ContentViewModel> {
    private final LoginModule module;
    private final Provider<ContentContract> viewModelProvider;

    public LoginRouterFactory(LoginModule module, Provider<ContentContract> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static LoginRouterFactory create(LoginModule module, Provider<ContentContract> viewModelProvider) {
        return new LoginRouterFactory(module, viewModelProvider);
    }

    public static ContentContract.ContentViewModel provideLoginRouter(LoginModule module, ContentContract viewModel) {
        ContentContract.ContentViewModel contentViewModel = module.provideFormState(viewModel);
        // A null from the module throws a NullPointerException with this message instead of being
        // injected.
        Preconditions.checkNotNull(contentViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return contentViewModel;
    }

    @Override
    public ContentContract.ContentViewModel get() {
        return provideLoginRouter(module, viewModelProvider.get());
    }
}
