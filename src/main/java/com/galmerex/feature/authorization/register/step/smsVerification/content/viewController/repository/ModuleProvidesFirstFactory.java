/*
 * Supplies an ActionDetails binding by taking the SMS view model from contentProvider and passing
 * it to the module's provideNavigationHandler. Each get() repeats both steps without caching, and
 * a null result is rejected.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesFirstFactory implements Factory<ActionDetails> {
    private final SmsViewModelFactory module;
    private final Provider<SmsVerificationViewModel> contentProvider;

    public ModuleProvidesFirstFactory(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static ActionDetails provideFirst(SmsViewModelFactory module, SmsVerificationViewModel contentViewModel) {
        ActionDetails first = module.provideNavigationHandler(contentViewModel);
        // A null from provideNavigationHandler throws NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(first, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModuleProvidesFirstFactory create(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        return new ModuleProvidesFirstFactory(module, contentProvider);
    }

    @Override
    public ActionDetails get() {
        // The provider is read before the module call, so if it fails, provideNavigationHandler is
        // never reached.
        return provideFirst(module, contentProvider.get());
    }
}
