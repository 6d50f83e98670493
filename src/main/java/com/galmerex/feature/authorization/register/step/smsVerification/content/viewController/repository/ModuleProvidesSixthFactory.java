/*
 * Supplies SmsVerificationViewModel.Router by handing the view model from contentProvider to the
 * module's provideScreenHandler. The static provideSixth holds the call and the non-null check,
 * and get() only resolves the view model and forwards it.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesSixthFactory implements Factory<SmsVerificationViewModel.Router> {
    private final SmsViewModelFactory module;
    private final Provider<SmsVerificationViewModel> contentProvider;

    public ModuleProvidesSixthFactory(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static ModuleProvidesSixthFactory create(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        return new ModuleProvidesSixthFactory(module, contentProvider);
    }

    public static SmsVerificationViewModel.Router provideSixth(SmsViewModelFactory module, SmsVerificationViewModel contentViewModel) {
        SmsVerificationViewModel.Router sixth = module.provideScreenHandler(contentViewModel);
        // Throws NullPointerException with this message when provideScreenHandler returns null,
        // because the binding is non-nullable.
        return Preconditions.checkNotNull(sixth, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SmsVerificationViewModel.Router get() {
        // contentProvider is queried on every call; no Router or view model is cached here.
        return provideSixth(module, contentProvider.get());
    }
}
