/*
 * Creates OpenOrdersViewController instances from a ScreenViewCreator, a StartPlayingComponent and
 * a FooterPresenter, each held as a provider until get() runs.
 */
package com.galmerex.openorders;

import com.galmerex.licensefooter.view.FooterPresenter;
import com.galmerex.di.netbalance.fragment.StartPlayingComponent;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenOrdersPresenterFactory implements Factory<OpenOrdersViewController> {
  /**
   * Resolved first and passed as the controller's first constructor argument.
   */
  private final Provider<ScreenViewCreator> presenterCoordinator;

  private final Provider<StartPlayingComponent> orders;

  private final Provider<FooterPresenter> repository;

  public OpenOrdersPresenterFactory(
      final Provider<ScreenViewCreator> presenterCoordinator,
      final Provider<StartPlayingComponent> orders,
      final Provider<FooterPresenter> repository) {
    this.presenterCoordinator = presenterCoordinator;
    this.orders = orders;
    this.repository = repository;
  }

  public static OpenOrdersPresenterFactory create(
      final Provider<ScreenViewCreator> presenterCoordinator,
      final Provider<StartPlayingComponent> orders,
      final Provider<FooterPresenter> repository) {
    return new OpenOrdersPresenterFactory(presenterCoordinator, orders, repository);
  }

  /**
   * Returns a new controller on every call, resolving the providers in constructor order; this
   * factory keeps no instance between calls.
   */
  @Override
  public OpenOrdersViewController get(
      ) {
    return new OpenOrdersViewController(this.presenterCoordinator.get(), this.orders.get(), this.repository.get());
  }
}
