/*
 * Constructs a new ConfirmWithPasswordPresenter per get() call from a ScreenViewCreator and a
 * ConfirmWithPasswordHandlerGroup obtained through providers. Because it calls the constructor
 * directly instead of a module method, there is no binder field, no static provide method and no
 * null check.
 */
package com.galmerex.h.c.e.confirmWithPassword;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.authentication.confirmWithPassword.fragment.content.viewController.ConfirmWithPasswordHandlerGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideConfirmWithPasswordViewControllerFactory implements Factory<ConfirmWithPasswordPresenter> {
    private final Provider<ScreenViewCreator> viewCreator;

    private final Provider<ConfirmWithPasswordHandlerGroup> handlers;

    public ProvideConfirmWithPasswordViewControllerFactory(Provider<ScreenViewCreator> viewCreator, Provider<ConfirmWithPasswordHandlerGroup> handlers) {
        this.viewCreator = viewCreator;
        this.handlers = handlers;
    }

    public static ProvideConfirmWithPasswordViewControllerFactory create(Provider<ScreenViewCreator> viewCreator, Provider<ConfirmWithPasswordHandlerGroup> handlers) {
        return new ProvideConfirmWithPasswordViewControllerFactory(viewCreator, handlers);
    }

    @Override
    public ConfirmWithPasswordPresenter get() {
        // The view creator is fetched first, then the handler group, in constructor order.
        return new ConfirmWithPasswordPresenter(viewCreator.get(), handlers.get());
    }
}
