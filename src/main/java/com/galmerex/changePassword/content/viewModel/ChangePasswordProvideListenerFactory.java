/*
 * Dagger Factory that supplies the ChangePasswordState of a ChangePasswordContentVM by giving the
 * view model from its provider to the module's provideState.
 */
package com.galmerex.changePassword.content.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordProvideListenerFactory implements Factory<ChangePasswordContentVM.ChangePasswordState>
{
    private final ChangePasswordViewModelProvider module;
    private final Provider<ChangePasswordContentVM> dependencyProvider;

    public ChangePasswordProvideListenerFactory(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ChangePasswordProvideListenerFactory create(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        return new ChangePasswordProvideListenerFactory(module, dependencyProvider);
    }

    /**
     * Static provision method that returns whatever provideState yields for the given view model,
     * refusing null.
     */
    public static ChangePasswordContentVM.ChangePasswordState provideListener(
            ChangePasswordViewModelProvider instance,
            ChangePasswordContentVM dependency)
    {
        // Preconditions.checkNotNull turns a null result into a NullPointerException with this
        // message, so consumers of the state binding can assume it is non-null.
        return Preconditions.checkNotNull(instance.provideState(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangePasswordContentVM.ChangePasswordState get()
    {
        // Each get resolves the view model anew through dependencyProvider.
        return provideListener(module, dependencyProvider.get());
    }
}
