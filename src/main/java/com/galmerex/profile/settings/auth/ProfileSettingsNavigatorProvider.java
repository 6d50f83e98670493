/*
 * Dagger factory for AuthConfirmationViewModel.ViewActions. get() resolves the
 * AuthConfirmationViewModel and asks the ContentViewModels module, through getCommands, for its
 * view actions. The static provideNavigator does that lookup and a null check, so a module
 * returning null fails at injection time and no null is handed to the consumer.
 */
package com.galmerex.profile.settings.auth;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsNavigatorProvider implements Factory<AuthConfirmationViewModel.ViewActions> {
    private final ContentViewModels module;
    private final Provider<AuthConfirmationViewModel> viewControllerProvider;

    public ProfileSettingsNavigatorProvider(ContentViewModels module, Provider<AuthConfirmationViewModel> viewControllerProvider) {
        this.module = module;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static ProfileSettingsNavigatorProvider create(ContentViewModels module, Provider<AuthConfirmationViewModel> viewControllerProvider) {
        return new ProfileSettingsNavigatorProvider(module, viewControllerProvider);
    }

    public static AuthConfirmationViewModel.ViewActions provideNavigator(ContentViewModels instance, AuthConfirmationViewModel viewModel) {
        AuthConfirmationViewModel.ViewActions commands = instance.getCommands(viewModel);
        // checkNotNull throws a NullPointerException with this message when getCommands returns
        // null.
        Preconditions.checkNotNull(commands, "Cannot return null from a non-@Nullable @Provides method");
        return commands;
    }

    @Override
    public AuthConfirmationViewModel.ViewActions get() {
        return provideNavigator(this.module, this.viewControllerProvider.get());
    }
}
