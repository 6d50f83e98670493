/*
 * Dagger Factory that exposes the ChangePasswordActions of a ChangePasswordContentVM. Its get
 * pulls the view model from its provider and hands it to the module's provideActions.
 */
package com.galmerex.changePassword.content.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordProvideCallbackFactory
        implements Factory<ChangePasswordContentVM.ChangePasswordActions>
{
    private final ChangePasswordViewModelProvider module;
    private final Provider<ChangePasswordContentVM> dependencyProvider;

    public ChangePasswordProvideCallbackFactory(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ChangePasswordProvideCallbackFactory create(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        return new ChangePasswordProvideCallbackFactory(module, dependencyProvider);
    }

    /**
     * Static entry point that works without a factory instance; the module's result is checked so
     * that a null return fails at once.
     */
    public static ChangePasswordContentVM.ChangePasswordActions provideCallback(
            ChangePasswordViewModelProvider instance,
            ChangePasswordContentVM dependency)
    {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // provideActions returns null, so callers never receive null.
        return Preconditions.checkNotNull(instance.provideActions(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangePasswordContentVM.ChangePasswordActions get()
    {
        // The view model is resolved through dependencyProvider on each call.
        return provideCallback(module, dependencyProvider.get());
    }
}
