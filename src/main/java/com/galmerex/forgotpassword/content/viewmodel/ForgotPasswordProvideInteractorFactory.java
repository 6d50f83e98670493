/*
 * Dagger Factory that supplies an ActionDetails binding for the forgot-password screen from
 * ContentModule.provideCallbackFactory, applied to the ContentViewModel taken from its provider.
 */
package com.galmerex.forgotpassword.content.viewmodel;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordProvideInteractorFactory
        implements Factory<ActionDetails>
{
    private final ContentModule module;
    private final Provider<ContentViewModel> dependencyProvider;

    public ForgotPasswordProvideInteractorFactory(
            ContentModule module,
            Provider<ContentViewModel> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static provision with an explicit module and view model; it returns provideCallbackFactory's
     * result unchanged when that result is non-null.
     */
    public static ActionDetails provideInteractor(
            ContentModule instance,
            ContentViewModel dependency)
    {
        // A null from provideCallbackFactory is refused with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideCallbackFactory(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ForgotPasswordProvideInteractorFactory create(
            ContentModule module,
            Provider<ContentViewModel> dependencyProvider)
    {
        return new ForgotPasswordProvideInteractorFactory(module, dependencyProvider);
    }

    @Override
    public ActionDetails get()
    {
        // Each call resolves the view model again through dependencyProvider before delegating.
        return provideInteractor(module, dependencyProvider.get());
    }
}
