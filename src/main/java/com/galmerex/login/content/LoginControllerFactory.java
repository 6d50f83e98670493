/*
 * Dagger factory that builds a ContentViewController through its constructor rather than through a
 * module method. It passes the constructor a ScreenViewCreator and a LoginContentCoordinator, each
 * taken from its own injected provider.
 */
package com.galmerex.login.content;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.authorization.login.fragment.content.viewController.LoginContentCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginControllerFactory implements Factory<ContentViewController> {
    private final Provider<ScreenViewCreator> controllerProvider;
    private final Provider<LoginContentCoordinator> viewControllerProvider;

    public LoginControllerFactory(Provider<ScreenViewCreator> controllerProvider, Provider<LoginContentCoordinator> viewControllerProvider) {
        this.controllerProvider = controllerProvider;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static LoginControllerFactory create(Provider<ScreenViewCreator> controllerProvider, Provider<LoginContentCoordinator> viewControllerProvider) {
        return new LoginControllerFactory(controllerProvider, viewControllerProvider);
    }

    @Override
    public ContentViewController get() {
        // A new ContentViewController is constructed on every call, with both providers queried
        // each time; the arguments go in constructor order, creator first and coordinator second.
        return new ContentViewController(this.controllerProvider.get(), this.viewControllerProvider.get());
    }
}
