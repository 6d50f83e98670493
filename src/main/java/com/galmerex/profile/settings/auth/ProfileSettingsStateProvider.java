/*
 * Dagger factory for AuthConfirmationViewModel.AuthEvents. On each get() it resolves the
 * AuthConfirmationViewModel and asks ContentViewModels.getEvents for its events. The static
 * provideState performs that call and a non-null check, so injection fails at once if the module
 * yields null.
 */
package com.galmerex.profile.settings.auth;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsStateProvider implements Factory<AuthConfirmationViewModel.AuthEvents> {
    private final ContentViewModels module;
    private final Provider<AuthConfirmationViewModel> viewControllerProvider;

    public ProfileSettingsStateProvider(ContentViewModels module, Provider<AuthConfirmationViewModel> viewControllerProvider) {
        this.module = module;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static ProfileSettingsStateProvider create(ContentViewModels module, Provider<AuthConfirmationViewModel> viewControllerProvider) {
        return new ProfileSettingsStateProvider(module, viewControllerProvider);
    }

    public static AuthConfirmationViewModel.AuthEvents provideState(ContentViewModels instance, AuthConfirmationViewModel viewModel) {
        AuthConfirmationViewModel.AuthEvents refresh = instance.getEvents(viewModel);
        // When getEvents returns null, this throws a NullPointerException with the given message,
        // and nothing is returned.
        Preconditions.checkNotNull(refresh, "Cannot return null from a non-@Nullable @Provides method");
        return refresh;
    }

    @Override
    public AuthConfirmationViewModel.AuthEvents get() {
        return provideState(this.module, this.viewControllerProvider.get());
    }
}
