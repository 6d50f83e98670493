/*
 * Assembles a DefinitePeriodContentComposite from three parts of the definite-period content
 * screen: a DefinitePeriodContentPresenter, a DefinitePeriodContentReactor and a
 * DefinitePeriodRouter. ContentViewControllerFactory, DefinitePeriodContentReactorFactory and
 * ContentFragmentViewControllerFactory build those three types. Each takes a LifecycleOwner plus
 * one facet of the definite-period view model.
 */
package com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DefinitePeriodContentFlowFactory implements Factory<DefinitePeriodContentComposite> {
  private final Provider<DefinitePeriodContentPresenter> viewControllerProvider;

  private final Provider<DefinitePeriodContentReactor> reactorProvider;

  /**
   * Yields the DefinitePeriodRouter, the composite's last constructor argument.
   */
  private final Provider<DefinitePeriodRouter> fragmentViewControllerProvider;

  public DefinitePeriodContentFlowFactory(
      Provider<DefinitePeriodContentPresenter> viewControllerProvider,
      Provider<DefinitePeriodContentReactor> reactorProvider,
      Provider<DefinitePeriodRouter> fragmentViewControllerProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.reactorProvider = reactorProvider;
    this.fragmentViewControllerProvider = fragmentViewControllerProvider;
  }

  @Override
  public DefinitePeriodContentComposite get() {
    // The parts are resolved and passed as presenter, reactor, router, in the order the composite
    // constructor requires, and a new composite is built per call.
    return new DefinitePeriodContentComposite(viewControllerProvider.get(), reactorProvider.get(), fragmentViewControllerProvider.get());
  }

  public static DefinitePeriodContentFlowFactory create(
      Provider<DefinitePeriodContentPresenter> viewControllerProvider,
      Provider<DefinitePeriodContentReactor> reactorProvider,
      Provider<DefinitePeriodRouter> fragmentViewControllerProvider) {
    return new DefinitePeriodContentFlowFactory(viewControllerProvider, reactorProvider, fragmentViewControllerProvider);
  }
}
