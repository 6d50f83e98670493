/*
 * Supplies an AddressModel by passing the view model from contentProvider to the module's
 * provideDialogHandler and checking that the result is not null. Each get() repeats the provider
 * lookup and the module call.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesSecondFactory implements Factory<AddressModel> {
    private final SmsViewModelFactory module;
    private final Provider<SmsVerificationViewModel> contentProvider;

    public ModuleProvidesSecondFactory(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static AddressModel provideSecond(SmsViewModelFactory module, SmsVerificationViewModel contentViewModel) {
        AddressModel second = module.provideDialogHandler(contentViewModel);
        // Throws NullPointerException with this message if provideDialogHandler returns null,
        // since the binding is not nullable.
        return Preconditions.checkNotNull(second, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModuleProvidesSecondFactory create(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        return new ModuleProvidesSecondFactory(module, contentProvider);
    }

    @Override
    public AddressModel get() {
        // Resolves the view model first, so an exception from contentProvider prevents
        // provideDialogHandler from running.
        return provideSecond(module, contentProvider.get());
    }
}
