/*
 * Bundles a StartPlayingDecorator, a StartPlayingPresenter and a StartPlayingRouter into one
 * StartPlayingComponents object, resolving each provider only when get() is called.
 */
package com.galmerex.orders.di.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<StartPlayingComponents> {
  /**
   * Despite the field name, this supplies the decorator, the first constructor argument.
   */
  private final Provider<StartPlayingDecorator> presenter;

  private final Provider<StartPlayingPresenter> controller;

  private final Provider<StartPlayingRouter> screen;

  public ControllerFactory(
      final Provider<StartPlayingDecorator> presenter,
      final Provider<StartPlayingPresenter> controller,
      final Provider<StartPlayingRouter> screen) {
    this.presenter = presenter;
    this.controller = controller;
    this.screen = screen;
  }

  public static ControllerFactory create(
      final Provider<StartPlayingDecorator> presenter,
      final Provider<StartPlayingPresenter> controller,
      final Provider<StartPlayingRouter> screen) {
    return new ControllerFactory(presenter, controller, screen);
  }

  @Override
  public StartPlayingComponents get() {
    // Builds a new StartPlayingComponents on every call, taking the decorator, presenter and
    // router in that order.
    return new StartPlayingComponents(this.presenter.get(), this.controller.get(), this.screen.get());
  }
}
