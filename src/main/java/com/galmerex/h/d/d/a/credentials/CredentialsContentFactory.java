/*
 * Creates a new CredentialsViewController on each get() from a ScreenViewCreator and a
 * CredentialsContentComposite, both pulled from their providers at call time. Nothing is cached,
 * so successive calls return separate controllers. Whether their arguments are shared is up to the
 * injected providers.
 */
package com.galmerex.h.d.d.a.credentials;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.authorization.register.step.credentials.content.viewController.CredentialsContentComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsContentFactory implements Factory<CredentialsViewController> {

    private final Provider<ScreenViewCreator> repository;

    private final Provider<CredentialsContentComposite> viewController;

    public CredentialsContentFactory(Provider<ScreenViewCreator> repository, Provider<CredentialsContentComposite> viewController) {
        this.repository = repository;
        this.viewController = viewController;
    }

    public static CredentialsContentFactory create(Provider<ScreenViewCreator> repository, Provider<CredentialsContentComposite> viewController) {
        return new CredentialsContentFactory(repository, viewController);
    }

    @Override
    public CredentialsViewController get() {
        // The ScreenViewCreator from repository is passed first and the
        // CredentialsContentComposite from viewController second, in the constructor's parameter
        // order.
        return new CredentialsViewController(repository.get(), viewController.get());
    }
}
