/*
 * Supplies the order id String that the OrderDetailsActivityHelper module reads from the
 * OrderDetailsActivity given by activityProvider, fetching the activity again on every get.
 */
package com.galmerex.feature.orderDetails.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsStringFactory implements Factory<String>
{
    private final OrderDetailsActivityHelper module;
    private final Provider<OrderDetailsActivity> activityProvider;

    public OrderDetailsStringFactory(OrderDetailsActivityHelper module, Provider<OrderDetailsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static OrderDetailsStringFactory create(OrderDetailsActivityHelper module, Provider<OrderDetailsActivity> activityProvider) {
        return new OrderDetailsStringFactory(module, activityProvider);
    }

    /**
     * Unlike this module's other checked providers, the result does not go through checkNotNull,
     * so a null id from the module reaches the caller unchanged.
     */
    public static String provideString(OrderDetailsActivityHelper module, OrderDetailsActivity activity) {
        return module.getOrderId(activity);
    }

    @Override
    public String get() {
        return provideString(module, activityProvider.get());
    }
}
