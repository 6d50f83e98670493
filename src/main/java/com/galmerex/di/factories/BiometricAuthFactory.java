/*
 * Supplies AuthPinCallbacks to dependency injection by passing a UserSession, a SecureTokenStore,
 * a SessionFlagStore and an androidx BiometricManager to
 * AuthRepositoryModule.provideBiometricRepository. The four Providers are held from construction,
 * and get() resolves them and delegates to the static provide method. That static method can also
 * be called directly with ready values. Every get() builds through the module anew, with no
 * caching here.
 */
package com.galmerex.di.factories;

import androidx.biometric.BiometricManager;

import com.galmerex.auth.storage.SecureTokenStore;
import com.galmerex.auth.storage.SessionFlagStore;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.authentication.pin.di.binding.AuthPinCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiometricAuthFactory implements Factory<AuthPinCallbacks>
{
    private final AuthRepositoryModule module;
    private final Provider<UserSession> sessionProvider;
    /**
     * Supplies the SecureTokenStore, the module's second argument; cacheProvider supplies the
     * SessionFlagStore, its third.
     */
    private final Provider<SecureTokenStore> keyProvider;
    private final Provider<SessionFlagStore> cacheProvider;
    private final Provider<BiometricManager> biometricManagerProvider;

    public BiometricAuthFactory(AuthRepositoryModule module, Provider<UserSession> sessionProvider, Provider<SecureTokenStore> keyProvider, Provider<SessionFlagStore> cacheProvider, Provider<BiometricManager> biometricManagerProvider)
    {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.keyProvider = keyProvider;
        this.cacheProvider = cacheProvider;
        this.biometricManagerProvider = biometricManagerProvider;
    }

    public static BiometricAuthFactory create(AuthRepositoryModule module, Provider<UserSession> sessionProvider, Provider<SecureTokenStore> keyProvider, Provider<SessionFlagStore> cacheProvider, Provider<BiometricManager> biometricManagerProvider)
    {
        return new BiometricAuthFactory(module, sessionProvider, keyProvider, cacheProvider, biometricManagerProvider);
    }

    public static AuthPinCallbacks provideBiometricAuth(AuthRepositoryModule module, UserSession session, SecureTokenStore key, SessionFlagStore cache, BiometricManager biometricManager)
    {
        // checkNotNull passes a non-null result through and throws a NullPointerException with
        // this message when the module returns null.
        return Preconditions.checkNotNull(module.provideBiometricRepository(session, key, cache, biometricManager), "Cannot return null from a non-@Nullable @Provides method");        }

    @Override
    public AuthPinCallbacks get()
    {
        // Providers are resolved left to right: session, token store, flag store, then biometric
        // manager; a throw from one skips the rest.
        return provideBiometricAuth(module, sessionProvider.get(), keyProvider.get(), cacheProvider.get(), biometricManagerProvider.get());
    }
}
