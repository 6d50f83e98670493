/*
 * Dagger factory that supplies an ActionDetails derived from the auth confirmation view model.
 * get() resolves the AuthConfirmationViewModel and passes it to ContentViewModels.getNavigator.
 * The static provideService adds a null check, so a null result aborts injection.
 */
package com.galmerex.profile.settings.auth;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.f.a.message.ActionDetails;


import javax.inject.Provider;

public final class ProfileSettingsServiceFactory implements Factory<ActionDetails> {
    private final ContentViewModels module;
    private final Provider<AuthConfirmationViewModel> viewModelProvider;

    public ProfileSettingsServiceFactory(ContentViewModels module, Provider<AuthConfirmationViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ActionDetails provideService(ContentViewModels instance, AuthConfirmationViewModel viewModel) {
        ActionDetails navigator = instance.getNavigator(viewModel);
        // checkNotNull raises a NullPointerException with this message if getNavigator returned
        // null.
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

    public static ProfileSettingsServiceFactory create(ContentViewModels module, Provider<AuthConfirmationViewModel> viewModelProvider) {
        return new ProfileSettingsServiceFactory(module, viewModelProvider);
    }

    @Override
    public ActionDetails get() {
        return provideService(this.module, this.viewModelProvider.get());
    }
}
