/*
 * Assembles a ConfigurePinComposite for dependency injection from a ConfigurePinDecorator, a
 * ConfigurePinReactor and a ConfigurePinRouter, each drawn from its own provider. Construction
 * only stores the providers, and get() resolves all three on every call for a new composite.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content.viewController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigurePinCoordinatorFactory implements Factory<ConfigurePinComposite> {
  private final Provider<ConfigurePinDecorator> controllerProvider;

  private final Provider<ConfigurePinReactor> reactorProvider;

  /**
   * Despite its name, this field holds the router source, which fills the composite's third
   * constructor argument.
   */
  private final Provider<ConfigurePinRouter> dependencyProvider;

  public ConfigurePinCoordinatorFactory(Provider<ConfigurePinDecorator> controllerProvider,
      Provider<ConfigurePinReactor> reactorProvider,
      Provider<ConfigurePinRouter> dependencyProvider) {
    this.controllerProvider = controllerProvider;
    this.reactorProvider = reactorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ConfigurePinCoordinatorFactory create(
      Provider<ConfigurePinDecorator> controllerProvider,
      Provider<ConfigurePinReactor> reactorProvider,
      Provider<ConfigurePinRouter> dependencyProvider) {
    return new ConfigurePinCoordinatorFactory(controllerProvider, reactorProvider, dependencyProvider);
  }

  @Override
  public ConfigurePinComposite get() {
    return new ConfigurePinComposite(controllerProvider.get(), reactorProvider.get(), dependencyProvider.get());
  }
}
