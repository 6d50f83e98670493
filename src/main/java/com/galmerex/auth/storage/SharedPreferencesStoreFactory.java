/*
 * Dagger factory that builds a UserPreferencesStorage from SharedPreferences and a Gson instance,
 * both taken from their Providers.
 */
package com.galmerex.auth.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesStoreFactory implements Factory<UserPreferencesStorage> {
    private final Provider<SharedPreferences> preferences;

    private final Provider<Gson> gson;

    public SharedPreferencesStoreFactory(Provider<SharedPreferences> preferences, Provider<Gson> gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    public static SharedPreferencesStoreFactory create(Provider<SharedPreferences> preferences, Provider<Gson> gson) {
        return new SharedPreferencesStoreFactory(preferences, gson);
    }

    @Override
    public UserPreferencesStorage get() {
        // Each get() constructs a new storage object from whatever preferences and Gson instances
        // the providers return at that moment.
        return new UserPreferencesStorage(preferences.get(), gson.get());
    }
}
