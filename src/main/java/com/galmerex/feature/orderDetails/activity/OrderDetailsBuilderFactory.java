/*
 * Supplies OrderDetailsActivity.InitialOrderExecutionStatus by asking the
 * OrderDetailsActivityHelper module for the status of the activity that activityProvider returns.
 * Nothing is cached: every get call fetches the activity again and consults the module again.
 */
package com.galmerex.feature.orderDetails.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsBuilderFactory implements Factory<OrderDetailsActivity.InitialOrderExecutionStatus>
{
    private final OrderDetailsActivityHelper module;
    private final Provider<OrderDetailsActivity> activityProvider;

    public OrderDetailsBuilderFactory(OrderDetailsActivityHelper module, Provider<OrderDetailsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static OrderDetailsBuilderFactory create(OrderDetailsActivityHelper module, Provider<OrderDetailsActivity> activityProvider) {
        return new OrderDetailsBuilderFactory(module, activityProvider);
    }

    public static OrderDetailsActivity.InitialOrderExecutionStatus provideBuilder(OrderDetailsActivityHelper module, OrderDetailsActivity activity) {
        // A null from the module makes checkNotNull throw a NullPointerException with this
        // message, so callers never receive a null status.
        return Preconditions.checkNotNull(module.getInitialOrderExecutionStatus(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OrderDetailsActivity.InitialOrderExecutionStatus get() {
        return provideBuilder(module, activityProvider.get());
    }
}
