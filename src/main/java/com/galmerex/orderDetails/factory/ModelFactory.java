/*
 * Dagger factory that builds a CancelOrderReactor around the OrderDetailsActions part of the
 * order-details view model, creating a new reactor on each get() call. ViewModelFactory passes it
 * as the presenter's second argument.
 */
package com.galmerex.orderDetails.factory;

import com.galmerex.order.detail.di.OrderDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<CancelOrderReactor> {
  private final Provider<OrderDetailsViewModel.OrderDetailsActions> repository;

  public ModelFactory(
      Provider<OrderDetailsViewModel.OrderDetailsActions> repository) {
    this.repository = repository;
  }

  public static ModelFactory create(
      Provider<OrderDetailsViewModel.OrderDetailsActions> repository) {
    return new ModelFactory(repository);
  }

  @Override
  public CancelOrderReactor get() {
    return new CancelOrderReactor(repository.get());
  }
}
