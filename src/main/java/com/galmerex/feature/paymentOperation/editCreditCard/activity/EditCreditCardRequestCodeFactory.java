/*
 * Supplies the Integer request-code binding from ActivityHelper.getLayoutId and boxes the int on
 * each get() call.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.activity;

import dagger.internal.Factory;

public final class EditCreditCardRequestCodeFactory implements Factory<Integer> {
    private final ActivityHelper module;

    public EditCreditCardRequestCodeFactory(ActivityHelper module) {
        this.module = module;
    }

    public static EditCreditCardRequestCodeFactory create(ActivityHelper module) {
        return new EditCreditCardRequestCodeFactory(module);
    }

    /**
     * The request code is whatever getLayoutId reports on the module at call time. Nothing is
     * cached, so each call asks the module again.
     */
    public static int provideRequestCode(ActivityHelper module) {
        return module.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideRequestCode(module);
    }
}
