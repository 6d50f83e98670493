/*
 * Supplies the Integer request-code binding from getLayoutId on ThreeDomainSecureActivityParams
 * and boxes the int on each get() call.
 */
package com.galmerex.feature.paymentOperation.threeDSecure.activity;

import dagger.internal.Factory;

public final class ThreeDSecureRequestCodeFactory implements Factory<Integer> {
    private final ThreeDomainSecureActivityParams module;

    public ThreeDSecureRequestCodeFactory(ThreeDomainSecureActivityParams module) {
        this.module = module;
    }

    public static ThreeDSecureRequestCodeFactory create(ThreeDomainSecureActivityParams module) {
        return new ThreeDSecureRequestCodeFactory(module);
    }

    /**
     * The module is asked again on every call. Nothing is cached, so the value follows whatever
     * getLayoutId returns at that moment.
     */
    public static int provideRequestCode(ThreeDomainSecureActivityParams module) {
        return module.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideRequestCode(module);
    }
}
