package com.galmerex.changePassword.content.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the view model's ChangePasswordEvents through the module's provideEvents.
 */
public final class ChangePasswordProvideNavigatorFactory
        implements Factory<ChangePasswordVM.ChangePasswordEvents>
{
    private final ChangePasswordViewModelProvider module;
    private final Provider<ChangePasswordVM> dependencyProvider;

    public ChangePasswordProvideNavigatorFactory(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordVM> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ChangePasswordProvideNavigatorFactory create(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordVM> dependencyProvider)
    {
        return new ChangePasswordProvideNavigatorFactory(module, dependencyProvider);
    }

    public static ChangePasswordVM.ChangePasswordEvents provideNavigator(
            ChangePasswordViewModelProvider instance,
            ChangePasswordVM dependency)
    {
        // A null events object is rejected here with the message below.
        return Preconditions.checkNotNull(instance.provideEvents(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangePasswordVM.ChangePasswordEvents get()
    {
        return provideNavigator(module, dependencyProvider.get());
    }
}
