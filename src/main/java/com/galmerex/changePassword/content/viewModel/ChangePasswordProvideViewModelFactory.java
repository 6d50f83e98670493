/*
 * Dagger Factory that supplies an ActionDetails binding by passing the ChangePasswordContentVM
 * from its provider to the module's provideMessages. It has the same result type as the interactor
 * factory but calls a different module method.
 */
package com.galmerex.changePassword.content.viewModel;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordProvideViewModelFactory implements Factory<ActionDetails>
{
    private final ChangePasswordViewModelProvider module;
    private final Provider<ChangePasswordContentVM> dependencyProvider;

    public ChangePasswordProvideViewModelFactory(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static provision that works without a factory instance; it returns provideMessages' result
     * for the given view model.
     */
    public static ActionDetails provideViewModel(
            ChangePasswordViewModelProvider instance,
            ChangePasswordContentVM dependency)
    {
        // A null from provideMessages becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMessages(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePasswordProvideViewModelFactory create(
            ChangePasswordViewModelProvider module,
            Provider<ChangePasswordContentVM> dependencyProvider)
    {
        return new ChangePasswordProvideViewModelFactory(module, dependencyProvider);
    }

    @Override
    public ActionDetails get()
    {
        // The view model is fetched again on each call.
        return provideViewModel(module, dependencyProvider.get());
    }
}
