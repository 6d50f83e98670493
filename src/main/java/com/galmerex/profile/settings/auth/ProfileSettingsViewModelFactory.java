/*
 * Dagger factory at the root of the auth confirmation graph. On each get() it pulls a
 * ViewModelProvider.Factory and an AppCompatActivity and hands both to
 * ContentViewModels.obtainViewModel, rejecting null. The AuthConfirmationViewModel it returns is
 * what the other factories in this package receive through their
 * Provider<AuthConfirmationViewModel> before they extract view actions, accessor, ActionDetails
 * and events from it.
 */
package com.galmerex.profile.settings.auth;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import javax.inject.Provider;

public final class ProfileSettingsViewModelFactory implements Factory<AuthConfirmationViewModel> {
    /**
     * Supplies the activity that obtainViewModel receives as its second argument.
     */
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Supplies the ViewModelProvider.Factory that obtainViewModel receives as its first argument.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final ContentViewModels module;

    public ProfileSettingsViewModelFactory(ContentViewModels module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    public static ProfileSettingsViewModelFactory create(ContentViewModels module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        return new ProfileSettingsViewModelFactory(module, factoryProvider, activityProvider);
    }

    public static AuthConfirmationViewModel provideViewModel(ContentViewModels instance, ViewModelProvider.Factory factory, AppCompatActivity activity) {
        AuthConfirmationViewModel viewModel = instance.obtainViewModel(factory, activity);
        // A null view model throws a NullPointerException with this message instead of reaching
        // the dependent factories.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    @Override
    public AuthConfirmationViewModel get() {
        // Both providers are read on every call. Reuse of a single view model across calls depends
        // on obtainViewModel, not on this factory.
        return provideViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get());
    }
}
