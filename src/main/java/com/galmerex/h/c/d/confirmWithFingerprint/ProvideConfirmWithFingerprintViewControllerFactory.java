/*
 * Creates a fresh ConfirmWithFingerprintPresenter on each get(), combining a ScreenViewCreator
 * with the ConfirmWithFingerprintControllers, both pulled from providers. The presenter
 * constructor is invoked directly rather than through a module, so no null check is applied and
 * the factory keeps no module reference.
 */
package com.galmerex.h.c.d.confirmWithFingerprint;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.viewController.ConfirmWithFingerprintControllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideConfirmWithFingerprintViewControllerFactory implements Factory<ConfirmWithFingerprintPresenter> {
    private final Provider<ScreenViewCreator> viewCreator;

    private final Provider<ConfirmWithFingerprintControllers> controllers;

    public ProvideConfirmWithFingerprintViewControllerFactory(Provider<ScreenViewCreator> viewCreator, Provider<ConfirmWithFingerprintControllers> controllers) {
        this.viewCreator = viewCreator;
        this.controllers = controllers;
    }

    public static ProvideConfirmWithFingerprintViewControllerFactory create(Provider<ScreenViewCreator> viewCreator, Provider<ConfirmWithFingerprintControllers> controllers) {
        return new ProvideConfirmWithFingerprintViewControllerFactory(viewCreator, controllers);
    }

    @Override
    public ConfirmWithFingerprintPresenter get() {
        // The view creator is resolved before the controllers, matching the constructor's
        // parameter order.
        return new ConfirmWithFingerprintPresenter(viewCreator.get(), controllers.get());
    }
}
