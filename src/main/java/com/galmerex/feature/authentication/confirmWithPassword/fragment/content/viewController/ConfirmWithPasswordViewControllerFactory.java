/*
 * Groups the password screen's decorator, reactor and router into one
 * ConfirmWithPasswordHandlerGroup. It takes providers of the same types produced by the password
 * presenter, reactor and router factories, and resolves them only when get() runs.
 */
package com.galmerex.feature.authentication.confirmWithPassword.fragment.content.viewController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmWithPasswordViewControllerFactory implements Factory<ConfirmWithPasswordHandlerGroup> {

    private final Provider<ConfirmWithPasswordDecorator> presenter;
    private final Provider<ConfirmWithPasswordReactor> reactor;
    private final Provider<ConfirmWithPasswordRouter> router;

    public ConfirmWithPasswordViewControllerFactory(Provider<ConfirmWithPasswordDecorator> presenter, Provider<ConfirmWithPasswordReactor> reactor, Provider<ConfirmWithPasswordRouter> router) {
        this.presenter = presenter;
        this.reactor = reactor;
        this.router = router;
    }

    public static ConfirmWithPasswordViewControllerFactory create(Provider<ConfirmWithPasswordDecorator> presenter, Provider<ConfirmWithPasswordReactor> reactor, Provider<ConfirmWithPasswordRouter> router) {
        return new ConfirmWithPasswordViewControllerFactory(presenter, reactor, router);
    }

    @Override
    public ConfirmWithPasswordHandlerGroup get() {
        // Each call builds a new group and asks for the decorator, then the reactor, then the
        // router. A failure in one provider stops the calls to the providers after it.
        return new ConfirmWithPasswordHandlerGroup(presenter.get(), reactor.get(), router.get());
    }
}
