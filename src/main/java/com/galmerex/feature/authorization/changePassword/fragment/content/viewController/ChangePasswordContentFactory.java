/*
 * Assembles a ChangePasswordContentPresenterGroup from a ChangePasswordContentViewController, a
 * ChangePasswordContentReactor and a PasswordChangedPresenter. Those are the types that
 * ChangePasswordLifecycleViewControllerFactory, ChangePasswordReactorFactory and
 * ChangePasswordActivityViewControllerFactory in this package build. When those factories back
 * these providers, one get() here creates three new objects.
 */
package com.galmerex.feature.authorization.changePassword.fragment.content.viewController;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePasswordContentFactory implements Factory<ChangePasswordContentPresenterGroup> {

    /**
     * Called first in get(), so the view controller is built before the reactor and presenter.
     */
    private final Provider<ChangePasswordContentViewController> viewController;
    private final Provider<ChangePasswordContentReactor> reactorProvider;
    /**
     * Holds the PasswordChangedPresenter, which becomes the last constructor argument.
     */
    private final Provider<PasswordChangedPresenter> detailProvider;

    public ChangePasswordContentFactory(Provider<ChangePasswordContentViewController> viewController,
                                        Provider<ChangePasswordContentReactor> reactorProvider,
                                        Provider<PasswordChangedPresenter> detailProvider) {
        this.viewController = viewController;
        this.reactorProvider = reactorProvider;
        this.detailProvider = detailProvider;
    }

    public static ChangePasswordContentFactory create(Provider<ChangePasswordContentViewController> viewController,
                                                      Provider<ChangePasswordContentReactor> reactorProvider,
                                                      Provider<PasswordChangedPresenter> detailProvider) {
        // Static equivalent of the constructor; it keeps the same parameter order.
        return new ChangePasswordContentFactory(viewController, reactorProvider, detailProvider);
    }

    @Override
    public ChangePasswordContentPresenterGroup get() {
        // Argument order matches the ChangePasswordContentPresenterGroup constructor: view
        // controller, reactor, router.
        return new ChangePasswordContentPresenterGroup(viewController.get(), reactorProvider.get(), detailProvider.get());
    }
}
