/*
 * Supplies SmsVerificationViewModel.Events by handing the view model from contentProvider to the
 * module's provideErrorEvents. The static provideSeventh does the work and rejects a null result,
 * while get() only feeds it a freshly resolved view model.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesSeventhFactory implements Factory<SmsVerificationViewModel.Events> {
    private final SmsViewModelFactory module;
    private final Provider<SmsVerificationViewModel> contentProvider;

    public ModuleProvidesSeventhFactory(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static ModuleProvidesSeventhFactory create(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        return new ModuleProvidesSeventhFactory(module, contentProvider);
    }

    public static SmsVerificationViewModel.Events provideSeventh(SmsViewModelFactory module, SmsVerificationViewModel contentViewModel) {
        SmsVerificationViewModel.Events seventh = module.provideErrorEvents(contentViewModel);
        // A null from provideErrorEvents is not passed on; it throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(seventh, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SmsVerificationViewModel.Events get() {
        // Each call asks contentProvider again, so nothing is cached by this factory.
        return provideSeventh(module, contentProvider.get());
    }
}
