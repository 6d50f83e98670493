/*
 * Builds a new SmsVerificationContentPresenter on every get() from a ScreenViewCreator and an
 * SmsVerificationContentGroup, each pulled fresh from its provider. There is no null check because
 * the value comes straight from a constructor.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2;

import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.SmsVerificationContentGroup;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsVerificationViewModelFactory implements Factory<SmsVerificationContentPresenter> {
    private final Provider<ScreenViewCreator> repository;
    private final Provider<SmsVerificationContentGroup> viewController;

    public SmsVerificationViewModelFactory(Provider<ScreenViewCreator> repository, Provider<SmsVerificationContentGroup> viewController) {
        this.repository = repository;
        this.viewController = viewController;
    }

    public static SmsVerificationViewModelFactory create(Provider<ScreenViewCreator> repository, Provider<SmsVerificationContentGroup> viewController) {
        return new SmsVerificationViewModelFactory(repository, viewController);
    }

    @Override
    public SmsVerificationContentPresenter get() {
        // Argument order matters: the ScreenViewCreator goes first and the content group second,
        // and both are resolved left to right before construction.
        return new SmsVerificationContentPresenter(
                repository.get(),
                viewController.get()
        );
    }
}
