/*
 * Dagger factory that supplies an ActionDetails by calling LoginModule's provideErrorListener with
 * a ContentContract taken from the injected provider. get() resolves that provider on each call
 * and hands off to the static provideAuthApi, which generated code can also call directly with
 * arguments it has already resolved.
 */
package com.galmerex.auth.login;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthApiFactory implements Factory<ActionDetails> {
    private final LoginModule module;
    private final Provider<ContentContract> viewModelProvider;

    public AuthApiFactory(LoginModule module, Provider<ContentContract> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static AuthApiFactory create(LoginModule module, Provider<ContentContract> viewModelProvider) {
        return new AuthApiFactory(module, viewModelProvider);
    }

    public static ActionDetails provideAuthApi(LoginModule module, ContentContract viewModel) {
        ActionDetails actionDetails = module.provideErrorListener(viewModel);
        // A null from the module fails here with a NullPointerException carrying this message,
        // rather than reaching the injection site.
        Preconditions.checkNotNull(actionDetails, "Cannot return null from a non-@Nullable @Provides method");
        return actionDetails;
    }

    @Override
    public ActionDetails get() {
        return provideAuthApi(module, viewModelProvider.get());
    }
}
