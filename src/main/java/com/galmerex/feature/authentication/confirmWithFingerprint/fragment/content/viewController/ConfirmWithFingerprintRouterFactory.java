/*
 * Combines the fingerprint screen's reactor and a ConfirmWithFingerprintRouter into one
 * ConfirmWithFingerprintControllers object. The field named presenter holds the router provider,
 * whose value is the second constructor argument.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.viewController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmWithFingerprintRouterFactory implements Factory<ConfirmWithFingerprintControllers> {

    private final Provider<ConfirmWithFingerprintReactor> reactor;
    private final Provider<ConfirmWithFingerprintRouter> presenter;

    public ConfirmWithFingerprintRouterFactory(Provider<ConfirmWithFingerprintReactor> reactor, Provider<ConfirmWithFingerprintRouter> presenter) {
        this.reactor = reactor;
        this.presenter = presenter;
    }

    public static ConfirmWithFingerprintRouterFactory create(Provider<ConfirmWithFingerprintReactor> reactor, Provider<ConfirmWithFingerprintRouter> presenter) {
        return new ConfirmWithFingerprintRouterFactory(reactor, presenter);
    }

    @Override
    public ConfirmWithFingerprintControllers get() {
        // The reactor provider is asked before the router provider, so any work those providers do
        // runs in that order. A new controllers object is returned on each call.
        return new ConfirmWithFingerprintControllers(reactor.get(), presenter.get());
    }
}
