/*
 * Dagger Factory that supplies an ActionDetails binding for the change-password screen by passing
 * the provided ChangePasswordContentVM to the module's providePostingAccessor.
 */
package com.galmerex.changePassword.content.viewModel;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordProvideInteractorFactory implements Factory<ActionDetails>
{
    private final ChangePasswordViewModelProvider module;
    private final Provider<ChangePasswordContentVM> dependencyProvider;

    public ChangePasswordProvideInteractorFactory(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static form of the provision that takes the module and view model explicitly, so it can be
     * called without building a factory.
     */
    public static ActionDetails provideInteractor(
            ChangePasswordViewModelProvider instance,
            ChangePasswordContentVM dependency)
    {
        // A null from providePostingAccessor raises a NullPointerException with this message; a
        // non-null result is returned unchanged.
        return Preconditions.checkNotNull(instance.providePostingAccessor(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePasswordProvideInteractorFactory create(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        return new ChangePasswordProvideInteractorFactory(module, dependencyProvider);
    }

    @Override
    public ActionDetails get()
    {
        // The view model is fetched from its provider on each call.
        return provideInteractor(module, dependencyProvider.get());
    }
}
