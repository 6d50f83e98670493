/*
 * Adapts the SMS layout module to a Factory of Integer. get() boxes the int returned by
 * getSmsVerificationLayout, and the static provideLayoutId reads the same value without needing an
 * instance.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2;

import dagger.internal.Factory;

public final class SmsVerificationFragmentLayoutFactory implements Factory<Integer> {
    private final SmsVerificationFragmentLayout layout;

    public SmsVerificationFragmentLayoutFactory(SmsVerificationFragmentLayout layout) {
        this.layout = layout;
    }

    public static SmsVerificationFragmentLayoutFactory create(SmsVerificationFragmentLayout layout) {
        return new SmsVerificationFragmentLayoutFactory(layout);
    }

    public static int provideLayoutId(SmsVerificationFragmentLayout layout) {
        return layout.getSmsVerificationLayout();
    }

    @Override
    public Integer get() {
        // Autoboxing turns the int resource id into an Integer on each call.
        return provideLayoutId(layout);
    }
}
