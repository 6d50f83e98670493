/*
 * Dagger factory that produces an ActionDetails from LoginModule.provideMessageHolder, using a
 * ContentContract obtained through the injected provider. Each get() call pulls a value from that
 * provider and passes it to the static provideAuthService.
 */
package com.galmerex.auth.login;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthServiceFactory implements Factory<ActionDetails> {
    private final LoginModule module;
    private final Provider<ContentContract> viewModelProvider;

    public AuthServiceFactory(LoginModule module, Provider<ContentContract> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static AuthServiceFactory create(LoginModule module, Provider<ContentContract> viewModelProvider) {
        return new AuthServiceFactory(module, viewModelProvider);
    }

    public static ActionDetails provideAuthService(LoginModule module, ContentContract viewModel) {
        ActionDetails actionDetails = module.provideMessageHolder(viewModel);
        // Rejects a null module result with a NullPointerException carrying this message, because
        // the binding is not marked nullable.
        Preconditions.checkNotNull(actionDetails, "Cannot return null from a non-@Nullable @Provides method");
        return actionDetails;
    }

    @Override
    public ActionDetails get() {
        return provideAuthService(module, viewModelProvider.get());
    }
}
