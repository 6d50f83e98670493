/*
 * Dagger Factory that supplies an ActionDetails binding from ContentModule.providePostingState,
 * applied to the ContentViewModel from its provider. It has the same result type as the interactor
 * factory here but calls a different module method.
 */
package com.galmerex.forgotpassword.content.viewmodel;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordProvideViewModelFactory
        implements Factory<ActionDetails>
{
    private final ContentModule module;
    private final Provider<ContentViewModel> dependencyProvider;

    public ForgotPasswordProvideViewModelFactory(
            ContentModule module,
            Provider<ContentViewModel> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static form that can be used without a factory instance.
     */
    public static ActionDetails provideViewModel(
            ContentModule instance,
            ContentViewModel dependency)
    {
        // A null from providePostingState raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePostingState(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ForgotPasswordProvideViewModelFactory create(
            ContentModule module,
            Provider<ContentViewModel> dependencyProvider)
    {
        return new ForgotPasswordProvideViewModelFactory(module, dependencyProvider);
    }

    @Override
    public ActionDetails get()
    {
        // The view model is resolved on every call before delegating to provideViewModel.
        return provideViewModel(module, dependencyProvider.get());
    }
}
