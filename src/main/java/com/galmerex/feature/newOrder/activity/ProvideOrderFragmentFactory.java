/*
 * Supplies a Fragment by resolving an Order.Action from its provider and passing it to
 * NewOrderFragmentFactory.createFragment, and rejects a null result.
 */
package com.galmerex.feature.newOrder.activity;

import androidx.fragment.app.Fragment;

import com.galmerex.data.model.trading.Order;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideOrderFragmentFactory implements Factory<Fragment> {
  private final NewOrderFragmentFactory module;

  private final Provider<Order.Action> actionProvider;

  public ProvideOrderFragmentFactory(NewOrderFragmentFactory module,
      Provider<Order.Action> actionProvider) {
    this.module = module;
    this.actionProvider = actionProvider;
  }

  @Override
  public Fragment get() {
    // The action is resolved before createFragment runs, so each get() call builds on whatever
    // action that provider yields at that moment.
    return provideOrderFragment(module, actionProvider.get());
  }

  public static ProvideOrderFragmentFactory create(NewOrderFragmentFactory module,
      Provider<Order.Action> actionProvider) {
    return new ProvideOrderFragmentFactory(module, actionProvider);
  }

  public static Fragment provideOrderFragment(NewOrderFragmentFactory instance, Order.Action param1) {
    // A null from createFragment raises a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.createFragment(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
