/*
 * Builds a new SplitDetailsContentCoordinator on each get call from a SplitDetailsDecorator and a
 * SplitDetailsContentReactor. Both are held as unresolved providers and fetched only when get
 * runs, so each coordinator receives whatever instances the providers hand out at that moment.
 */
package com.galmerex.feature.splitDetails.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitDetailsContentPresenterFactory implements Factory<SplitDetailsContentCoordinator> {
  private final Provider<SplitDetailsDecorator> viewControllerProvider;

  private final Provider<SplitDetailsContentReactor> reactorProvider;

  public SplitDetailsContentPresenterFactory(Provider<SplitDetailsDecorator> viewControllerProvider,
      Provider<SplitDetailsContentReactor> reactorProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.reactorProvider = reactorProvider;
  }

  @Override
  public SplitDetailsContentCoordinator get() {
    // Java evaluates arguments left to right, so the decorator is requested before the reactor and
    // any side effects of the two providers occur in that order.
    return new SplitDetailsContentCoordinator(viewControllerProvider.get(), reactorProvider.get());
  }

  public static SplitDetailsContentPresenterFactory create(
      Provider<SplitDetailsDecorator> viewControllerProvider,
      Provider<SplitDetailsContentReactor> reactorProvider) {
    return new SplitDetailsContentPresenterFactory(viewControllerProvider, reactorProvider);
  }
}
