/*
 * Dagger factory that obtains a ContentViewModel by delegating to the module's createViewModel. It
 * passes a ViewModelProvider.Factory, the hosting AppCompatActivity, an order side string and an
 * Order.Action. get() resolves all four providers on each call and hands them to the static
 * provideNewOrderViewModel. Whether repeated calls yield the same view model is decided by
 * createViewModel, not by this class.
 */
package com.galmerex.order.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.trading.Order;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewOrderViewModelFactory implements Factory<ContentViewModel> {
  /**
   * Held directly, not through a Provider, because createViewModel is an instance method called on
   * this same module for every get().
   */
  private final ContentViewModelFactory module;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  private final Provider<AppCompatActivity> activity;

  private final Provider<String> orderSide;

  private final Provider<Order.Action> orderAction;

  public NewOrderViewModelFactory(ContentViewModelFactory module,
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<AppCompatActivity> activity, Provider<String> orderSide,
      Provider<Order.Action> orderAction) {
    this.module = module;
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.activity = activity;
    this.orderSide = orderSide;
    this.orderAction = orderAction;
  }

  public static NewOrderViewModelFactory create(ContentViewModelFactory module,
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<AppCompatActivity> activity, Provider<String> orderSide,
      Provider<Order.Action> orderAction) {
    return new NewOrderViewModelFactory(module, viewModelProviderFactory, activity, orderSide, orderAction);
  }

  public static ContentViewModel provideNewOrderViewModel(ContentViewModelFactory instance,
      ViewModelProvider.Factory viewModelProviderFactory, AppCompatActivity activity,
      String orderSide, Order.Action orderAction) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message if createViewModel
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.createViewModel(viewModelProviderFactory, activity, orderSide, orderAction), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentViewModel get() {
    return provideNewOrderViewModel(module, viewModelProviderFactory.get(), activity.get(), orderSide.get(), orderAction.get());
  }
}
