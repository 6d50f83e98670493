/*
 * Builds a FilterCoordinator by calling its constructor with a TransactionsListDecorator, a
 * FilterReactor and a FilterRouter taken from three providers. These are the types that
 * PresenterFactory, RepositoryFactory and ViewModelFactory return.
 */
package com.galmerex.di.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<FilterCoordinator> {
  private final Provider<TransactionsListDecorator> presenterProvider;

  private final Provider<FilterReactor> controllerProvider;

  private final Provider<FilterRouter> viewModelProvider;

  public ControllerFactory(Provider<TransactionsListDecorator> presenterProvider,
      Provider<FilterReactor> controllerProvider, Provider<FilterRouter> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static ControllerFactory create(Provider<TransactionsListDecorator> presenterProvider,
      Provider<FilterReactor> controllerProvider, Provider<FilterRouter> viewModelProvider) {
    return new ControllerFactory(presenterProvider, controllerProvider, viewModelProvider);
  }

  @Override
  public FilterCoordinator get() {
    // No module is involved and there is no null check here. Each call constructs a new
    // FilterCoordinator, and the three providers are called in argument order.
    return new FilterCoordinator(presenterProvider.get(), controllerProvider.get(), viewModelProvider.get());
  }
}
