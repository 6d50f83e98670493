/*
 * Supplies a SummaryFragment by calling provideComponent on the OrderDetailsActivityHelper module,
 * with no activity involved. Each get call asks the module again, so whether instances are shared
 * is up to the module.
 */
package com.galmerex.feature.orderDetails.activity;

import com.galmerex.h.t.summary.SummaryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsInjectorFactory implements Factory<SummaryFragment>
{
    private final OrderDetailsActivityHelper module;

    public OrderDetailsInjectorFactory(OrderDetailsActivityHelper module) {
        this.module = module;
    }

    public static OrderDetailsInjectorFactory create(OrderDetailsActivityHelper module) {
        return new OrderDetailsInjectorFactory(module);
    }

    public static SummaryFragment provideInjector(OrderDetailsActivityHelper module) {
        // A null result throws a NullPointerException here instead of being returned.
        return Preconditions.checkNotNull(module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SummaryFragment get() {
        return provideInjector(module);
    }
}
