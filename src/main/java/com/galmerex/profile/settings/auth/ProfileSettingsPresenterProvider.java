/*
 * Dagger factory for AuthConfirmationViewModel.Accessor. Each get() resolves the
 * AuthConfirmationViewModel and passes it to ContentViewModels.getData. The static
 * provideCallbacks holds that call and rejects null, so a null accessor stops injection
 * immediately and is never delivered.
 */
package com.galmerex.profile.settings.auth;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsPresenterProvider implements Factory<AuthConfirmationViewModel.Accessor> {
    private final ContentViewModels module;
    private final Provider<AuthConfirmationViewModel> viewControllerProvider;

    public ProfileSettingsPresenterProvider(ContentViewModels module, Provider<AuthConfirmationViewModel> viewControllerProvider) {
        this.module = module;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static ProfileSettingsPresenterProvider create(ContentViewModels module, Provider<AuthConfirmationViewModel> viewControllerProvider) {
        return new ProfileSettingsPresenterProvider(module, viewControllerProvider);
    }

    public static AuthConfirmationViewModel.Accessor provideCallbacks(ContentViewModels instance, AuthConfirmationViewModel viewModel) {
        AuthConfirmationViewModel.Accessor data = instance.getData(viewModel);
        // A null from getData makes checkNotNull throw a NullPointerException with this message.
        Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
        return data;
    }

    @Override
    public AuthConfirmationViewModel.Accessor get() {
        return provideCallbacks(this.module, this.viewControllerProvider.get());
    }
}
