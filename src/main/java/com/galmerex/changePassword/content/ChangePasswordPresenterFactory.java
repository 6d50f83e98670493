/*
 * Dagger Factory that builds a ContentViewController from a ScreenViewCreator and a
 * ChangePasswordContentPresenterGroup, each taken from its own Provider.
 */
package com.galmerex.changePassword.content;

import com.galmerex.feature.authorization.changePassword.fragment.content.viewController.ChangePasswordContentPresenterGroup;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements Factory<ContentViewController>
{
    private final Provider<ScreenViewCreator> dependencyProvider;
    private final Provider<ChangePasswordContentPresenterGroup> viewControllerProvider;

    public ChangePasswordPresenterFactory(
            Provider<ScreenViewCreator> dependencyProvider,
            Provider<ChangePasswordContentPresenterGroup> viewControllerProvider)
    {
        this.dependencyProvider = dependencyProvider;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static ChangePasswordPresenterFactory create(
            Provider<ScreenViewCreator> dependencyProvider,
            Provider<ChangePasswordContentPresenterGroup> viewControllerProvider)
    {
        return new ChangePasswordPresenterFactory(dependencyProvider, viewControllerProvider);
    }

    @Override
    public ContentViewController get()
    {
        // Each call builds a new ContentViewController and asks both providers again, so whether
        // the arguments are shared across calls depends on how those providers are scoped. The
        // ScreenViewCreator is fetched before the presenter group because Java evaluates arguments
        // left to right.
        return new ContentViewController(dependencyProvider.get(), viewControllerProvider.get());
    }
}
