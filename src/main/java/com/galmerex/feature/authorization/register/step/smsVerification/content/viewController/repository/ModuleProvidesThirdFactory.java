/*
 * Supplies an ActionDetails binding from the module's providePostingCallbackFactory, applied to
 * the view model from contentProvider. ModuleProvidesFirstFactory also yields ActionDetails, but
 * it draws from provideNavigationHandler instead.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesThirdFactory implements Factory<ActionDetails> {
    private final SmsViewModelFactory module;
    private final Provider<SmsVerificationViewModel> contentProvider;

    public ModuleProvidesThirdFactory(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static ActionDetails provideThird(SmsViewModelFactory module, SmsVerificationViewModel contentViewModel) {
        ActionDetails third = module.providePostingCallbackFactory(contentViewModel);
        // A null from providePostingCallbackFactory throws NullPointerException with this message.
        return Preconditions.checkNotNull(third, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModuleProvidesThirdFactory create(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        return new ModuleProvidesThirdFactory(module, contentProvider);
    }

    @Override
    public ActionDetails get() {
        // The view model is fetched anew on each call before provideThird runs.
        return provideThird(module, contentProvider.get());
    }
}
