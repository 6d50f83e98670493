/*
 * Dagger Android injector that fills a SmsVerificationContentFragment's injected members; the
 * nested Builder is the factory type that creates this injector.
 */
package com.galmerex.feature.authorization.register.activity;

import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2.SmsVerificationContentFragment;

import dagger.android.AndroidInjector;

public interface SmsVerificationStepInjector extends AndroidInjector<SmsVerificationContentFragment> {

    interface Builder extends AndroidInjector.Factory<SmsVerificationContentFragment> {
    }
}
