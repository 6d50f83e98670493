package com.galmerex.feature.authorization.changePassword.fragment.content.viewController;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Groups view controller, reactor and router into one list; this order differs from the pin list,
 * which starts with the reactor.
 */
public final class ChangePasswordContentFactory implements Factory<ChangePasswordViewControllerList> {

    private final Provider<ChangePasswordViewController> viewController;
    private final Provider<ChangePasswordContentReactor> reactorProvider;
    private final Provider<ChangePasswordRouter> detailProvider;

    public ChangePasswordContentFactory(Provider<ChangePasswordViewController> viewController,
                                        Provider<ChangePasswordContentReactor> reactorProvider,
                                        Provider<ChangePasswordRouter> detailProvider) {
        this.viewController = viewController;
        this.reactorProvider = reactorProvider;
        this.detailProvider = detailProvider;
    }

    public static ChangePasswordContentFactory create(Provider<ChangePasswordViewController> viewController,
                                                      Provider<ChangePasswordContentReactor> reactorProvider,
                                                      Provider<ChangePasswordRouter> detailProvider) {
        return new ChangePasswordContentFactory(viewController, reactorProvider, detailProvider);
    }

    @Override
    public ChangePasswordViewControllerList get() {
        // Argument order matches the ChangePasswordViewControllerList constructor: view
        // controller, reactor, router.
        return new ChangePasswordViewControllerList(viewController.get(), reactorProvider.get(), detailProvider.get());
    }
}
