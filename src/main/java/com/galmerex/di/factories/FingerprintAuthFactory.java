/*
 * Supplies a FingerprintView to dependency injection by passing a UserSession, a SecureTokenStore,
 * a SessionFlagStore, a SessionStorage and a FirebaseAuth instance to
 * AuthRepositoryModule.provideSignInRepository. The constructor and static create store the module
 * and five Providers. get() resolves all five in that order and delegates to the static provide
 * method. The module is called on every get(), and a null from it is turned into an exception.
 */
package com.galmerex.di.factories;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.auth.storage.SecureTokenStore;
import com.galmerex.auth.storage.SessionFlagStore;
import com.galmerex.auth.storage.SessionStorage;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.di.fingerprint.presenter.FingerprintView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FingerprintAuthFactory implements Factory<FingerprintView>
{
    private final AuthRepositoryModule module;
    private final Provider<UserSession> sessionProvider;
    /**
     * Supplies the SecureTokenStore, the module's second argument; keyProvider supplies the
     * SessionStorage, its fourth.
     */
    private final Provider<SecureTokenStore> settingsProvider;
    private final Provider<SessionFlagStore> cacheProvider;
    private final Provider<SessionStorage> keyProvider;
    private final Provider<FirebaseAuth> firebaseAuthProvider;

    public FingerprintAuthFactory(AuthRepositoryModule module, Provider<UserSession> sessionProvider, Provider<SecureTokenStore> settingsProvider, Provider<SessionFlagStore> cacheProvider, Provider<SessionStorage> keyProvider, Provider<FirebaseAuth> firebaseAuthProvider)
    {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.keyProvider = keyProvider;
        this.firebaseAuthProvider = firebaseAuthProvider;
    }

    public static FingerprintAuthFactory create(AuthRepositoryModule module, Provider<UserSession> sessionProvider, Provider<SecureTokenStore> settingsProvider, Provider<SessionFlagStore> cacheProvider, Provider<SessionStorage> keyProvider, Provider<FirebaseAuth> firebaseAuthProvider)
    {
        return new FingerprintAuthFactory(module, sessionProvider, settingsProvider, cacheProvider, keyProvider, firebaseAuthProvider);
    }

    public static FingerprintView provideFingerprintAuth(AuthRepositoryModule module, UserSession session, SecureTokenStore settings, SessionFlagStore cache, SessionStorage key, FirebaseAuth firebaseAuth)
    {
        // A NullPointerException with this message is thrown when provideSignInRepository returns
        // null; otherwise its result is returned unchanged.
        return Preconditions.checkNotNull(module.provideSignInRepository(session, settings, cache, key, firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public FingerprintView get()
    {
        // If any Provider throws, the ones after it are not queried and the module is not called.
        return provideFingerprintAuth(module, sessionProvider.get(), settingsProvider.get(), cacheProvider.get(), keyProvider.get(), firebaseAuthProvider.get());
    }
}
