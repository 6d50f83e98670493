/*
 * Wraps one TutorialController, taken from its provider on each get(), in a new
 * ControllerListProvider. create() simply forwards to the constructor.
 */
package com.galmerex.home.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<ControllerListProvider> {
  private final Provider<TutorialController> controller;

  public HomeViewModelFactory(Provider<TutorialController> controller) {
    this.controller = controller;
  }

  @Override
  public ControllerListProvider get() {
    // No instance is kept between calls, so each get() builds a fresh wrapper.
    return new ControllerListProvider(controller.get());
  }

  public static HomeViewModelFactory create(Provider<TutorialController> controller) {
    return new HomeViewModelFactory(controller);
  }
}
