/*
 * Supplies an Order.Action by passing the NewOrderActivity from its provider to
 * NewOrderFragmentFactory.getOrderAction, and rejects a null result.
 */
package com.galmerex.feature.newOrder.activity;

import com.galmerex.data.model.trading.Order;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideOrderActionFactory implements Factory<Order.Action> {
  private final NewOrderFragmentFactory module;

  private final Provider<NewOrderActivity> activityProvider;

  public ProvideOrderActionFactory(NewOrderFragmentFactory module,
      Provider<NewOrderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Order.Action get() {
    // The activity is fetched from its provider on every call, so getOrderAction runs again each
    // time get() is used.
    return provideOrderAction(module, activityProvider.get());
  }

  public static ProvideOrderActionFactory create(NewOrderFragmentFactory module,
      Provider<NewOrderActivity> activityProvider) {
    return new ProvideOrderActionFactory(module, activityProvider);
  }

  public static Order.Action provideOrderAction(NewOrderFragmentFactory instance,
      NewOrderActivity param1) {
    // If getOrderAction returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.getOrderAction(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
