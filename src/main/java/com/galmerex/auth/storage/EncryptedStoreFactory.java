/*
 * Dagger factory that creates a SessionStorage from a UserPreferencesStorage and an Encryptor,
 * each resolved from its Provider.
 */
package com.galmerex.auth.storage;

import com.galmerex.data.encryption.Encryptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedStoreFactory implements Factory<SessionStorage> {
    private final Provider<UserPreferencesStorage> store;
    private final Provider<Encryptor> encryptor;

    public EncryptedStoreFactory(Provider<UserPreferencesStorage> store, Provider<Encryptor> encryptor) {
        this.store = store;
        this.encryptor = encryptor;
    }

    public static EncryptedStoreFactory create(Provider<UserPreferencesStorage> store, Provider<Encryptor> encryptor) {
        return new EncryptedStoreFactory(store, encryptor);
    }

    @Override
    public SessionStorage get() {
        // A new SessionStorage is built on every call, with the store first and the encryptor
        // second; no instance is cached.
        return new SessionStorage(store.get(), encryptor.get());
    }
}
