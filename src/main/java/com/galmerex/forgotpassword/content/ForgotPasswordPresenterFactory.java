/*
 * Dagger Factory that builds a ContentDelegate from a ScreenViewCreator and the forgot-password
 * ContentViewController, each obtained from a Provider.
 */
package com.galmerex.forgotpassword.content;

import com.galmerex.feature.authorization.forgotPassword.fragment.content.viewController.ContentViewController;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory implements Factory<ContentDelegate>
{
    private final Provider<ScreenViewCreator> dependencyProvider;
    /**
     * Supplies the imported forgot-password ContentViewController, which becomes the delegate's
     * second constructor argument.
     */
    private final Provider<ContentViewController> viewControllerProvider;

    public ForgotPasswordPresenterFactory(
            Provider<ScreenViewCreator> dependencyProvider,
            Provider<ContentViewController> viewControllerProvider)
    {
        this.dependencyProvider = dependencyProvider;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static ForgotPasswordPresenterFactory create(
            Provider<ScreenViewCreator> dependencyProvider,
            Provider<ContentViewController> viewControllerProvider)
    {
        return new ForgotPasswordPresenterFactory(dependencyProvider, viewControllerProvider);
    }

    @Override
    public ContentDelegate get()
    {
        // A new ContentDelegate is created per call with freshly resolved arguments, the
        // ScreenViewCreator first. Reuse of those arguments depends on how their providers are
        // scoped.
        return new ContentDelegate(dependencyProvider.get(), viewControllerProvider.get());
    }
}
