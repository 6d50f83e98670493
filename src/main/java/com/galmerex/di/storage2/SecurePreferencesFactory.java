/*
 * Supplies a SharedPreferences binding by resolving a Context at get() time and passing it to
 * PreferencesModule.provideDefaultStoragePreferences. create() and the constructor only record the
 * module and provider, so no Context is touched until get() is called.
 */
package com.galmerex.di.storage2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurePreferencesFactory implements Factory<SharedPreferences> {
    private final PreferencesModule storageModule;

    private final Provider<Context> contextProvider;

    public SecurePreferencesFactory(PreferencesModule storageModule,
                                    Provider<Context> contextProvider) {
        this.storageModule = storageModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSecurePreferences(storageModule, contextProvider.get());
    }

    public static SecurePreferencesFactory create(PreferencesModule storageModule,
                                                  Provider<Context> contextProvider) {
        return new SecurePreferencesFactory(storageModule, contextProvider);
    }

    public static SharedPreferences provideSecurePreferences(PreferencesModule instance,
                                                             Context context) {
        // The module method invoked is provideDefaultStoragePreferences, not one named for secure
        // preferences. A null return is rejected with a NullPointerException and the message
        // below, so callers never get null.
        return Preconditions.checkNotNull(instance.provideDefaultStoragePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
