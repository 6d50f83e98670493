/*
 * Builds the app's preference-backed stores for the Dagger graph. Three separate SharedPreferences
 * files are opened by name. The userStoragePrefs file is wrapped in a named
 * UserPreferencesStorage, which the PIN, fingerprint, update and other user stores receive, while
 * KeyStorage reads the authenticationPreferences file directly. Every provider is a singleton, so
 * within a component these stores share one wrapper instance.
 */
package com.galmerex.di.storage2

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.galmerex.data.encryption.Encryptor
import com.galmerex.di.auth.KeyStorage
import com.galmerex.auth.storage.AppUpdateStorageImpl
import com.galmerex.auth.storage.FingerprintStorageImpl
import com.galmerex.auth.storage.KeyValueStore
import com.galmerex.auth.storage.LoginStateStore
import com.galmerex.auth.storage.PinStorageImpl
import com.galmerex.auth.storage.PreferencesTutorialStorage
import com.galmerex.auth.storage.PreferencesUserStorage
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.UserPreferencesStorage
import com.galmerex.auth.storage.UserSession
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class PreferencesModule {
    @Provides
    @Singleton
    fun provideAppUpdateStorage(@Named("userStoragePrefs") userPreferencesStorage: UserPreferencesStorage): KeyValueStore {
        return AppUpdateStorageImpl(userPreferencesStorage)
    }

    @Provides
    @Singleton
    fun providePinStorage(@Named("userStoragePrefs") userPreferencesStorage: UserPreferencesStorage,
                          encryptor: Encryptor): SecureTokenStore {
        return PinStorageImpl(userPreferencesStorage, encryptor)
    }

    @Provides
    @Singleton
    fun provideAuthenticationStorage(@Named("authenticationPreferences") authenticationPrefs: SharedPreferences): KeyStorage {
        // KeyStorage gets the raw authenticationPreferences file, not the JSON wrapper, so its
        // data is kept apart from the user stores' keys.
        return KeyStorage(authenticationPrefs)
    }

    @Provides
    @Named("authenticationPreferences")
    @Singleton
    fun provideAuthenticationPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("authenticationPreferences", 0)
    }

    @Provides
    @Named("defaultStoragePrefs")
    @Singleton
    fun provideDefaultStoragePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("defaultStoragePrefs", 0)
    }

    @Provides
    @Singleton
    fun provideFingerprintStorage(@Named("userStoragePrefs") userPreferencesStorage: UserPreferencesStorage): SessionFlagStore {
        return FingerprintStorageImpl(userPreferencesStorage)
    }

    @Provides
    @Singleton
    fun provideUserInfoStorage(@Named("userStoragePrefs") userPreferencesStorage: UserPreferencesStorage): LoginStateStore {
        return PreferencesTutorialStorage(userPreferencesStorage)
    }

    /**
     * The parameter and the return value both use the qualifier userStoragePrefs but differ in
     * type, so Dagger resolves the SharedPreferences from provideUserStoragePreferences without a
     * cycle.
     */
    @Provides
    @Named("userStoragePrefs")
    @Singleton
    fun provideUserPreferencesStorage(@Named("userStoragePrefs") usersPreferences: SharedPreferences,
                                      gson: Gson): UserPreferencesStorage {
        return UserPreferencesStorage(usersPreferences, gson)
    }

    /**
     * The first parameter has no qualifier, so Dagger builds it through UserPreferencesStorage's
     * injected constructor on the defaultStoragePrefs file. The second is the wrapper on
     * userStoragePrefs, so PreferencesUserStorage receives two different files.
     */
    @Provides
    @Singleton
    fun provideCombinedPreferencesStorage(preferencesStorage: UserPreferencesStorage,
                                          @Named("userStoragePrefs") userPreferencesStorage: UserPreferencesStorage
    ): UserSession = PreferencesUserStorage(preferencesStorage, userPreferencesStorage)

    @Provides
    @Named("userStoragePrefs")
    @Singleton
    fun provideUserStoragePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("userStoragePrefs", 0)
    }
}
