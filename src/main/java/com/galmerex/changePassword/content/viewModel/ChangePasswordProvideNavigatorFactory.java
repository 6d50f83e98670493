/*
 * Dagger Factory for the ChangePasswordEvents binding. Its get obtains the ChangePasswordContentVM
 * from its provider and returns the module's provideEvents result for it.
 */
package com.galmerex.changePassword.content.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordProvideNavigatorFactory
        implements Factory<ChangePasswordContentVM.ChangePasswordEvents>
{
    private final ChangePasswordViewModelProvider module;
    private final Provider<ChangePasswordContentVM> dependencyProvider;

    public ChangePasswordProvideNavigatorFactory(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ChangePasswordProvideNavigatorFactory create(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        return new ChangePasswordProvideNavigatorFactory(module, dependencyProvider);
    }

    /**
     * Static provision that can be used directly with an explicit module and view model.
     */
    public static ChangePasswordContentVM.ChangePasswordEvents provideNavigator(
            ChangePasswordViewModelProvider instance,
            ChangePasswordContentVM dependency)
    {
        // If provideEvents returns null, a NullPointerException with this message is thrown rather
        // than handing null to injection sites.
        return Preconditions.checkNotNull(instance.provideEvents(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangePasswordContentVM.ChangePasswordEvents get()
    {
        // The view model comes from dependencyProvider on every call, so any sharing relies on
        // that provider's scope.
        return provideNavigator(module, dependencyProvider.get());
    }
}
