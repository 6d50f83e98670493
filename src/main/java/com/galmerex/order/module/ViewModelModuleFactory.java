/*
 * Produces the OrderViewModel that the other order factories in this package pass into their
 * module methods. get() resolves four providers (a ViewModelProvider.Factory, the hosting
 * AppCompatActivity, a String and an Order.Action) and passes them with the held
 * OrderProvidersModule to the static provideViewModel. That method calls createOrderViewModel and
 * throws NullPointerException if it returns null.
 */
package com.galmerex.order.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.trading.Order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModuleFactory implements Factory<OrderViewModel> {
  private final OrderProvidersModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Passed through unchanged as the name argument of createOrderViewModel.
   */
  private final Provider<String> nameProvider;

  private final Provider<Order.Action> actionProvider;

  public ViewModelModuleFactory(OrderProvidersModule module,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider,
      Provider<String> nameProvider, Provider<Order.Action> actionProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.nameProvider = nameProvider;
    this.actionProvider = actionProvider;
  }

  public static ViewModelModuleFactory create(OrderProvidersModule module,
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider,
      Provider<String> nameProvider, Provider<Order.Action> actionProvider) {
    return new ViewModelModuleFactory(module, factoryProvider, activityProvider, nameProvider, actionProvider);
  }

  public static OrderViewModel provideViewModel(OrderProvidersModule instance,
      ViewModelProvider.Factory factory, AppCompatActivity activity, String name, Order.Action action) {
    return Preconditions.checkNotNull(instance.createOrderViewModel(factory, activity, name, action), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderViewModel get() {
    // Each provider is queried once per call, in the order factory, activity, name, action, which
    // matches the createOrderViewModel parameters.
    return provideViewModel(module, factoryProvider.get(), activityProvider.get(), nameProvider.get(), actionProvider.get());
  }
}
