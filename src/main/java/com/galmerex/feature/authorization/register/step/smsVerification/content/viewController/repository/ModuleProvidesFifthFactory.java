/*
 * Turns a view model provider into a provider of its Inputs. On each get() call, contentProvider
 * is queried again, so whether successive Inputs come from one shared view model depends on how
 * that provider was built.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the SMS view model's Inputs, taken from the module's provideInputs.
 */
public final class ModuleProvidesFifthFactory implements Factory<SmsVerificationViewModel.Inputs> {
    private final SmsViewModelFactory module;
    /**
     * This is the source of the view model handed to provideInputs. It is read on every get() and
     * not kept between calls.
     */
    private final Provider<SmsVerificationViewModel> contentProvider;

    public ModuleProvidesFifthFactory(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        this.module = module;
        this.contentProvider = contentProvider;
    }

    /**
     * Only wraps the constructor; the module and provider are stored exactly as given.
     */
    public static ModuleProvidesFifthFactory create(SmsViewModelFactory module, Provider<SmsVerificationViewModel> contentProvider) {
        return new ModuleProvidesFifthFactory(module, contentProvider);
    }

    /**
     * Null from provideInputs throws NullPointerException, because the provision is non-nullable.
     */
    public static SmsVerificationViewModel.Inputs provideFifth(SmsViewModelFactory module, SmsVerificationViewModel contentViewModel) {
        SmsVerificationViewModel.Inputs fifth = module.provideInputs(contentViewModel);
        return Preconditions.checkNotNull(fifth, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SmsVerificationViewModel.Inputs get() {
        // The view model is resolved first and then passed to provideFifth, so the null check
        // there covers every get().
        return provideFifth(module, contentProvider.get());
    }
}
