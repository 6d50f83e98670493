package com.galmerex.forgotpassword.content.viewmodel;

import com.galmerex.di.response.ApiCallFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the view model's ApiCallFactory, taken from provideCallbackFactory.
 */
public final class ForgotPasswordProvideInteractorFactory
        implements Factory<ApiCallFactory>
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

    public static ApiCallFactory provideInteractor(
            ContentModule instance,
            ContentViewModel dependency)
    {
        // A null result throws a NullPointerException with the message below.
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
    public ApiCallFactory get()
    {
        return provideInteractor(module, dependencyProvider.get());
    }
}
