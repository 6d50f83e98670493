/*
 * Obtains a MatchDetailsViewModel through the MatchDetailsViewModelFactory module from a
 * ViewModelProvider.Factory, an AppCompatActivity and a String key. get() resolves these three
 * from their providers at call time. It passes them, together with the module held since
 * construction, to the static provideSettingsViewModel. That method calls module.create and
 * converts a null result into a NullPointerException. The resulting view model is the one
 * SettingsRouter_Factory reads its MatchDetailsState from.
 */
package com.galmerex.match.data;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link MatchDetailsViewModel}.
 */
public final class SettingsViewModel_Provider_Factory implements Factory<MatchDetailsViewModel> {

    /**
     * Unlike the other three dependencies, the module is a direct reference rather than a
     * Provider, so every call shares it.
     */
    private final MatchDetailsViewModelFactory module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<String> keyProvider;

    public SettingsViewModel_Provider_Factory(MatchDetailsViewModelFactory module,
                                              Provider<ViewModelProvider.Factory> factoryProvider,
                                              Provider<AppCompatActivity> activityProvider,
                                              Provider<String> keyProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.keyProvider = keyProvider;
    }

    public static SettingsViewModel_Provider_Factory create(MatchDetailsViewModelFactory module,
                                                     Provider<ViewModelProvider.Factory> factoryProvider,
                                                     Provider<AppCompatActivity> activityProvider,
                                                     Provider<String> keyProvider) {
        return new SettingsViewModel_Provider_Factory(module, factoryProvider, activityProvider, keyProvider);
    }

    /**
     * The module.create call here is the module's own method, not the static create() of this
     * class. This method is static so a caller with resolved arguments can skip the factory
     * object.
     */
    public static MatchDetailsViewModel provideSettingsViewModel(MatchDetailsViewModelFactory module,
                                                          ViewModelProvider.Factory factory,
                                                          AppCompatActivity activity,
                                                          String key) {
        return Preconditions.checkNotNull(
                module.create(factory, activity, key),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves factory, activity and key in that order before delegating.
     */
    @Override public MatchDetailsViewModel get() {
        return provideSettingsViewModel(
                module, factoryProvider.get(), activityProvider.get(), keyProvider.get());
    }
}
