/*
 * Provides the PaymentMethod binding by passing an EditCreditCardActivity to
 * ActivityHelper.getPaymentMethod. The activity is pulled from its Provider on each get() call, so
 * every call uses whatever instance the provider returns at that moment.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.activity;

import com.galmerex.data.model.wallet.PaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCreditCardPaymentMethodFactory implements Factory<PaymentMethod> {
    private final ActivityHelper module;
    private final Provider<EditCreditCardActivity> activity;

    public EditCreditCardPaymentMethodFactory(ActivityHelper module, Provider<EditCreditCardActivity> activity) {
        this.module = module;
        this.activity = activity;
    }

    public static EditCreditCardPaymentMethodFactory create(ActivityHelper module,
        Provider<EditCreditCardActivity> activity) {
        return new EditCreditCardPaymentMethodFactory(module, activity);
    }

    /**
     * There is no null check here, so whatever getPaymentMethod returns, null included, goes
     * straight to the caller.
     */
    public static PaymentMethod providePaymentMethod(ActivityHelper module, EditCreditCardActivity activity) {
        return module.getPaymentMethod(activity);
    }

    @Override
    public PaymentMethod get() {
        return providePaymentMethod(module, activity.get());
    }
}
