/*
 * Exposes the PaymentContentController returned by the module's getOperationConfig() as a Dagger
 * binding and refuses null. provideComponent checks the value and throws a NullPointerException
 * carrying the non-@Nullable message instead of returning it.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity;

import com.galmerex.depositmethod.presentation.PaymentContentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesActivityFactory implements Factory<PaymentContentController> {
    private final ChangeMethodActivityProvider module;

    public ProvidesActivityFactory(ChangeMethodActivityProvider module) {
        this.module = module;
    }

    public static ProvidesActivityFactory create(ChangeMethodActivityProvider module) {
        return new ProvidesActivityFactory(module);
    }

    public static PaymentContentController provideComponent(ChangeMethodActivityProvider module) {
        PaymentContentController component = module.getOperationConfig();
        Preconditions.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }

    /**
     * Delegates to the static method, so the null check applies whether Dagger uses this instance
     * or calls provideComponent directly.
     */
    @Override
    public PaymentContentController get() {
        return provideComponent(module);
    }
}
