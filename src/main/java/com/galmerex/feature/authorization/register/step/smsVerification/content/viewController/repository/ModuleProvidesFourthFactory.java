/*
 * Supplies SmsVerificationViewModel.Outputs by reading the view model from contentProvider and
 * handing it to the module's provideOutputs. The logic sits in the static provideFourth, so it can
 * run without a factory instance.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesFourthFactory implements Factory<SmsVerificationViewModel.Outputs> {
    private final SmsViewModelFactory module;
    /**
     * Queried again on each get(); the factory keeps no reference to a view model between calls.
     */
    private final Provider<SmsVerificationViewModel> contentProvider;

    public ModuleProvidesFourthFactory(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    public static ModuleProvidesFourthFactory create(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        return new ModuleProvidesFourthFactory(module, contentProvider);
    }

    /**
     * Null from provideOutputs throws NullPointerException, because the provision is non-nullable.
     */
    public static SmsVerificationViewModel.Outputs provideFourth(SmsViewModelFactory module, SmsVerificationViewModel contentViewModel) {
        SmsVerificationViewModel.Outputs fourth = module.provideOutputs(contentViewModel);
        return Preconditions.checkNotNull(fourth, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SmsVerificationViewModel.Outputs get() {
        // Delegates to provideFourth, so the non-null rule documented there applies to every
        // get().
        return provideFourth(module, contentProvider.get());
    }
}
