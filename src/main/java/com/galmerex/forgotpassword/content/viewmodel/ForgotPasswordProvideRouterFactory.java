/*
 * Dagger Factory for ContentViewModel.NavigationEvents. Its get fetches the view model from its
 * provider and returns ContentModule.provideNavigation for it.
 */
package com.galmerex.forgotpassword.content.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordProvideRouterFactory
        implements Factory<ContentViewModel.NavigationEvents>
{
    private final ContentModule module;
    private final Provider<ContentViewModel> dependencyProvider;

    public ForgotPasswordProvideRouterFactory(
            ContentModule module,
            Provider<ContentViewModel> dependencyProvider)
    {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ForgotPasswordProvideRouterFactory create(
            ContentModule module,
            Provider<ContentViewModel> dependencyProvider)
    {
        return new ForgotPasswordProvideRouterFactory(module, dependencyProvider);
    }

    /**
     * Static provision that takes the module and view model explicitly.
     */
    public static ContentViewModel.NavigationEvents provideRouter(
            ContentModule instance,
            ContentViewModel dependency)
    {
        // A null navigation result is turned into a NullPointerException with this message rather
        // than reaching injection sites.
        return Preconditions.checkNotNull(instance.provideNavigation(dependency),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentViewModel.NavigationEvents get()
    {
        // The view model is resolved on each call, so any reuse depends on the scope of
        // dependencyProvider.
        return provideRouter(module, dependencyProvider.get());
    }
}
