/*
 * Dagger factory that builds a CancelOrderDecorator from a lifecycle owner, the OrderDetailsState
 * part of the order-details view model, an Android Context and an OrderDetailsAdapter. Each get()
 * resolves all four providers and returns a new decorator. ViewModelFactory passes that decorator
 * as the first OrderPresenter argument.
 */
package com.galmerex.orderDetails.factory;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.order.detail.di.OrderDetailsViewModel;
import com.galmerex.h.t.summary.items.OrderDetailsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CancelOrderDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<OrderDetailsViewModel.OrderDetailsState> dataSource;

  private final Provider<Context> context;

  /**
   * Supplies the OrderDetailsAdapter, which is passed as the decorator's last argument.
   */
  private final Provider<OrderDetailsAdapter> config;

  public PresenterFactory(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<OrderDetailsViewModel.OrderDetailsState> dataSource,
      Provider<Context> context,
      Provider<OrderDetailsAdapter> config) {
    this.lifecycleOwner = lifecycleOwner;
    this.dataSource = dataSource;
    this.context = context;
    this.config = config;
  }

  public static PresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<OrderDetailsViewModel.OrderDetailsState> dataSource,
      Provider<Context> context,
      Provider<OrderDetailsAdapter> config) {
    return new PresenterFactory(lifecycleOwner, dataSource, context, config);
  }

  @Override
  public CancelOrderDecorator get() {
    return new CancelOrderDecorator(lifecycleOwner.get(), dataSource.get(), context.get(), config.get());
  }
}
