/*
 * Assembles CredentialsContentComposite from the credentials step's decorator, reactor and router,
 * which the other credentials factories produce. This factory stores providers only. Nothing is
 * built until get() runs, and each call returns a new composite.
 */
package com.galmerex.feature.authorization.register.step.credentials.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsContentRouterFactory implements Factory<CredentialsContentComposite> {
    private final Provider<CredentialsContentDecorator> binderProvider;
    private final Provider<CredentialsContentReactor> reactorProvider;
    private final Provider<CredentialsContentRouter> presenterProvider;

    public CredentialsContentRouterFactory(Provider<CredentialsContentDecorator> binderProvider, Provider<CredentialsContentReactor> reactorProvider, Provider<CredentialsContentRouter> presenterProvider) {
        this.binderProvider = binderProvider;
        this.reactorProvider = reactorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static CredentialsContentRouterFactory create(Provider<CredentialsContentDecorator> binderProvider, Provider<CredentialsContentReactor> reactorProvider, Provider<CredentialsContentRouter> presenterProvider) {
        return new CredentialsContentRouterFactory(binderProvider, reactorProvider, presenterProvider);
    }

    @Override
    public CredentialsContentComposite get() {
        // The order is decorator, reactor, router. Resolving each provider may in turn construct
        // its owner, form state, actions or events dependencies.
        return new CredentialsContentComposite(binderProvider.get(), reactorProvider.get(), presenterProvider.get());
    }
}
