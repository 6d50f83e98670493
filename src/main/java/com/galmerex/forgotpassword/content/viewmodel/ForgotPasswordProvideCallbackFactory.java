/*
 * Dagger Factory for the ForgotPasswordActions binding. Its get takes the ContentViewModel from
 * its provider and returns ContentModule.provideActions for it.
 */
package com.galmerex.forgotpassword.content.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordProvideCallbackFactory
        implements Factory<ContentViewModel.ForgotPasswordActions>
{
    private final ContentModule module;
    private final Provider<ContentViewModel> dependencyProvider;

    public ForgotPasswordProvideCallbackFactory(
            ContentModule module,
            Provider<ContentViewModel> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ForgotPasswordProvideCallbackFactory create(
            ContentModule module,
            Provider<ContentViewModel> dependencyProvider)
    {
        return new ForgotPasswordProvideCallbackFactory(module, dependencyProvider);
    }

    /**
     * Static provision that takes the module and view model explicitly and can be called without
     * building the factory.
     */
    public static ContentViewModel.ForgotPasswordActions provideCallback(
            ContentModule instance,
            ContentViewModel dependency)
    {
        // A null return from provideActions is turned into a NullPointerException carrying this
        // message, so injected actions are never null.
        return Preconditions.checkNotNull(instance.provideActions(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentViewModel.ForgotPasswordActions get()
    {
        // The view model is looked up again on each call.
        return provideCallback(module, dependencyProvider.get());
    }
}
