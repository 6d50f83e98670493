/*
 * Dagger factory for DetailsContentVM.ProfileCommands. get() first resolves the DetailsContentVM
 * and then asks the ProfileViewModels module to derive the commands from it. The static
 * provideNavigator does the derivation plus a null check, so a null from the module fails at
 * injection time and is never handed onward.
 */
package com.galmerex.profile.details.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsNavigatorProvider implements Factory<DetailsContentVM.ProfileCommands> {
    private final ProfileViewModels module;
    private final Provider<DetailsContentVM> viewControllerProvider;

    public UserDetailsNavigatorProvider(ProfileViewModels module, Provider<DetailsContentVM> viewControllerProvider) {
        this.module = module;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static DetailsContentVM.ProfileCommands provideNavigator(ProfileViewModels instance, DetailsContentVM viewModel) {
        DetailsContentVM.ProfileCommands commands = instance.getCommands(viewModel);
        // checkNotNull throws a NullPointerException carrying this message when getCommands
        // returns null.
        Preconditions.checkNotNull(commands, "Cannot return null from a non-@Nullable @Provides method");
        return commands;
    }

    public static UserDetailsNavigatorProvider create(ProfileViewModels module, Provider<DetailsContentVM> viewControllerProvider) {
        return new UserDetailsNavigatorProvider(module, viewControllerProvider);
    }

    @Override
    public DetailsContentVM.ProfileCommands get() {
        return provideNavigator(this.module, this.viewControllerProvider.get());
    }
}
