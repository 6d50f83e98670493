/*
 * Dagger factory that builds a new PaymentMethodListFactory on every get() call, using the Context
 * its provider yields when get() runs.
 */
package com.galmerex.paymentOperation.mapping;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<PaymentMethodListFactory> {
    private final Provider<Context> context;

    public ContextFactory(Provider<Context> context) {
        this.context = context;
    }

    public static ContextFactory create(Provider<Context> context) {
        return new ContextFactory(context);
    }

    @Override
    public PaymentMethodListFactory get() {
        // The Context is fetched on each call rather than held, so each list factory gets the
        // instance current at that time.
        return new PaymentMethodListFactory(this.context.get());
    }
}
