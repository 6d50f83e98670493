/*
 * Dagger factory that combines a CancelOrderDecorator, a CancelOrderReactor and an OrderRouter
 * into a new OrderPresenter on each get() call.
 */
package com.galmerex.orderDetails.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<OrderPresenter> {
  /**
   * Field names do not match the types: presenter holds the decorator, dataSource the reactor and
   * viewModel the router, and they are passed to OrderPresenter in that order.
   */
  private final Provider<CancelOrderDecorator> presenter;

  private final Provider<CancelOrderReactor> dataSource;

  private final Provider<OrderRouter> viewModel;

  public ViewModelFactory(
      Provider<CancelOrderDecorator> presenter,
      Provider<CancelOrderReactor> dataSource,
      Provider<OrderRouter> viewModel) {
    this.presenter = presenter;
    this.dataSource = dataSource;
    this.viewModel = viewModel;
  }

  public static ViewModelFactory create(
      Provider<CancelOrderDecorator> presenter,
      Provider<CancelOrderReactor> dataSource,
      Provider<OrderRouter> viewModel) {
    return new ViewModelFactory(presenter, dataSource, viewModel);
  }

  @Override
  public OrderPresenter get() {
    return new OrderPresenter(presenter.get(), dataSource.get(), viewModel.get());
  }
}
