/*
 * Dagger Factory that supplies ContentViewModel.FormState by passing the view model from its
 * provider to ContentModule.provideFormState.
 */
package com.galmerex.forgotpassword.content.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordProvideListenerFactory
        implements Factory<ContentViewModel.FormState>
{
    private final ContentModule module;
    private final Provider<ContentViewModel> dependencyProvider;

    public ForgotPasswordProvideListenerFactory(
            ContentModule module,
            Provider<ContentViewModel> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ForgotPasswordProvideListenerFactory create(
            ContentModule module,
            Provider<ContentViewModel> dependencyProvider)
    {
        return new ForgotPasswordProvideListenerFactory(module, dependencyProvider);
    }

    /**
     * Static provision that can be called without a factory instance, taking the module and view
     * model directly.
     */
    public static ContentViewModel.FormState provideListener(
            ContentModule instance,
            ContentViewModel dependency)
    {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // provideFormState returns null, so the form-state binding is never null.
        return Preconditions.checkNotNull(instance.provideFormState(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentViewModel.FormState get()
    {
        // The view model is fetched on each call, so any reuse depends on the scope of
        // dependencyProvider.
        return provideListener(module, dependencyProvider.get());
    }
}
