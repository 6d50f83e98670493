/*
 * Builds a PinFragmentViewController for the confirm-with-PIN screen by pulling a
 * ScreenViewCreator and a ConfirmWithPinViewController from their providers and passing both to
 * its constructor.
 */
package com.galmerex.di.confirmwithpin;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController.ConfirmWithPinViewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmWithPinContentFactory implements Factory<PinFragmentViewController> {

    private final Provider<ScreenViewCreator> screenViewCreator;
    private final Provider<ConfirmWithPinViewController> viewController;

    public ConfirmWithPinContentFactory(
        Provider<ScreenViewCreator> screenViewCreator, Provider<ConfirmWithPinViewController> viewController
    ) {
        this.screenViewCreator = screenViewCreator;
        this.viewController = viewController;
    }

    @Override
    public PinFragmentViewController get() {
        // Both providers are queried and a new controller is constructed on every call; this class
        // holds no instance between calls, so any sharing depends on what the providers return.
        return new PinFragmentViewController(screenViewCreator.get(), viewController.get());
    }

    public static ConfirmWithPinContentFactory create(
        Provider<ScreenViewCreator> screenViewCreator, Provider<ConfirmWithPinViewController> viewController
    ) {
        return new ConfirmWithPinContentFactory(screenViewCreator, viewController);
    }

}
