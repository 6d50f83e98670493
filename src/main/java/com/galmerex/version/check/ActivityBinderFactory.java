/*
 * Builds an UpdateChecker directly through its constructor, from a UserSession and a KeyValueStore
 * whose providers are queried on every get(). No module is involved. There is no static provide
 * method and no null check, because a constructor call cannot produce null.
 */
package com.galmerex.version.check;

import com.galmerex.auth.storage.KeyValueStore;
import com.galmerex.auth.storage.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityBinderFactory implements Factory<UpdateChecker> {
    private final Provider<UserSession> sessionProvider;
    private final Provider<KeyValueStore> preferencesProvider;

    public ActivityBinderFactory(Provider<UserSession> sessionProvider, Provider<KeyValueStore> preferencesProvider) {
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ActivityBinderFactory create(Provider<UserSession> sessionProvider, Provider<KeyValueStore> preferencesProvider) {
        return new ActivityBinderFactory(sessionProvider, preferencesProvider);
    }

    @Override
    public UpdateChecker get() {
        // Each call constructs a new UpdateChecker. The session is resolved before the store, and
        // nothing is cached in this factory.
        return new UpdateChecker(
                sessionProvider.get(),
                preferencesProvider.get()
        );
    }
}
