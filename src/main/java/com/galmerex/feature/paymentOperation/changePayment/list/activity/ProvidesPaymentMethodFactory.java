/*
 * Provides the PaymentMethod that the module derives from the current AppCompatActivity. On each
 * get(), the activity is looked up from its provider and handed to module.getPaymentMethod. The
 * result therefore tracks whichever activity the provider returns at that moment.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.data.model.wallet.PaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidesPaymentMethodFactory implements Factory<PaymentMethod> {
    private final ChangeMethodActivityProvider module;
    private final Provider<AppCompatActivity> activityProvider;

    public ProvidesPaymentMethodFactory(ChangeMethodActivityProvider module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ProvidesPaymentMethodFactory create(ChangeMethodActivityProvider module, Provider<AppCompatActivity> activityProvider) {
        return new ProvidesPaymentMethodFactory(module, activityProvider);
    }

    /**
     * Returns the module's value as is; unlike ProvidesActivityFactory, this method applies no
     * null check.
     */
    public static PaymentMethod providePaymentMethod(ChangeMethodActivityProvider module, AppCompatActivity activity) {
        return module.getPaymentMethod(activity);
    }

    @Override
    public PaymentMethod get() {
        return providePaymentMethod(module, activityProvider.get());
    }
}
