/*
 * Assembles a TransactionsFilterPresenter from a decorator built from outputs, a reactor built
 * from events and a router built from results. TransactionsFilterPresenterFactory then wraps the
 * presenter into the screen.
 */
package com.galmerex.transactions.filter.di.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsFilterRouterFactory implements Factory<TransactionsFilterPresenter> {
  private final Provider<TransactionsFilterDecorator> modelProvider;

  private final Provider<TransactionsFilterReactor> bindingProvider;

  private final Provider<TransactionsFilterRouter> controllerProvider;

  public TransactionsFilterRouterFactory(
      Provider<TransactionsFilterDecorator> modelProvider,
      Provider<TransactionsFilterReactor> bindingProvider,
      Provider<TransactionsFilterRouter> controllerProvider) {
    this.modelProvider = modelProvider;
    this.bindingProvider = bindingProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public TransactionsFilterPresenter get() {
    // The presenter's argument order is decorator, reactor, router. Each call creates a new
    // presenter and queries all three providers again.
    return new TransactionsFilterPresenter(
        modelProvider.get(), bindingProvider.get(), controllerProvider.get());
  }

  public static TransactionsFilterRouterFactory create(
      Provider<TransactionsFilterDecorator> modelProvider,
      Provider<TransactionsFilterReactor> bindingProvider,
      Provider<TransactionsFilterRouter> controllerProvider) {
    return new TransactionsFilterRouterFactory(modelProvider, bindingProvider, controllerProvider);
  }
}
