/*
 * Dagger factory for the ContentContract.ContentView binding, built by
 * LoginModule.provideLoginActions from the ContentContract that the injected provider supplies.
 * get() resolves the provider on every call and delegates to the static provideLoginPresenter,
 * which generated code may call directly.
 */
package com.galmerex.auth.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<ContentContract.ContentView> {
    private final LoginModule module;
    private final Provider<ContentContract> viewModelProvider;

    public LoginPresenterFactory(LoginModule module, Provider<ContentContract> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static LoginPresenterFactory create(LoginModule module, Provider<ContentContract> viewModelProvider) {
        return new LoginPresenterFactory(module, viewModelProvider);
    }

    public static ContentContract.ContentView provideLoginPresenter(LoginModule module, ContentContract viewModel) {
        ContentContract.ContentView contentView = module.provideLoginActions(viewModel);
        // The binding is non-nullable, so a null from the module throws a NullPointerException
        // with this message.
        Preconditions.checkNotNull(contentView, "Cannot return null from a non-@Nullable @Provides method");
        return contentView;
    }

    @Override
    public ContentContract.ContentView get() {
        return provideLoginPresenter(module, viewModelProvider.get());
    }
}
