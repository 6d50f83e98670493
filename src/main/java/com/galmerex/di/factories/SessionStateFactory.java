/*
 * Supplies ConfirmPinCallbacks to dependency injection via
 * AuthRepositoryModule.provideUserAuthRepository, which takes a UserSession and a
 * SecureTokenStore. get() resolves both stored Providers, session first, and delegates to the
 * static provide method, which returns the module's result or throws on null.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.SecureTokenStore;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.di.confirmwithpin.presenter.ConfirmPinCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStateFactory implements Factory<ConfirmPinCallbacks>
{
    private final AuthRepositoryModule module;
    private final Provider<UserSession> sessionProvider;
    /**
     * Supplies the SecureTokenStore passed as the module's second argument.
     */
    private final Provider<SecureTokenStore> settingsProvider;

    public SessionStateFactory(AuthRepositoryModule module, Provider<UserSession> sessionProvider, Provider<SecureTokenStore> settingsProvider)
    {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SessionStateFactory create(AuthRepositoryModule module, Provider<UserSession> sessionProvider, Provider<SecureTokenStore> settingsProvider)
    {
        return new SessionStateFactory(module, sessionProvider, settingsProvider);
    }

    public static ConfirmPinCallbacks provideSessionState(AuthRepositoryModule module, UserSession session, SecureTokenStore settings)
    {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideUserAuthRepository(session, settings), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public ConfirmPinCallbacks get()
    {
        // No result is kept; each call invokes the module again.
        return provideSessionState(module, sessionProvider.get(), settingsProvider.get());
    }
}
