/*
 * Supplies the module's getLayoutId value, which get boxes as an Integer. The module is asked
 * again on every request, and there is no null check because provideValue returns a primitive int.
 */
package com.galmerex.feature.orderDetails.activity;

import dagger.internal.Factory;

public final class OrderDetailsIntFactory implements Factory<Integer>
{
    private final OrderDetailsActivityHelper module;

    public OrderDetailsIntFactory(OrderDetailsActivityHelper module) {
        this.module = module;
    }

    public static OrderDetailsIntFactory create(OrderDetailsActivityHelper module) {
        return new OrderDetailsIntFactory(module);
    }

    public static int provideValue(OrderDetailsActivityHelper module) {
        return module.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideValue(module);
    }
}
