/*
 * Wraps a TitleDecorator from the injected provider in a new DecoratorList each time get is
 * called, as a Dagger Factory.
 */
package com.galmerex.decor.title;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<DecoratorList> {
  private final Provider<TitleDecorator> decoratorProvider;

  public ControllerFactory(Provider<TitleDecorator> decoratorProvider) {
    this.decoratorProvider = decoratorProvider;
  }

  public static ControllerFactory create(Provider<TitleDecorator> decoratorProvider) {
    return new ControllerFactory(decoratorProvider);
  }

  @Override
  public DecoratorList get() {
    // Each call builds a fresh DecoratorList, and whether the decorator is shared depends on
    // decoratorProvider.
    return new DecoratorList(decoratorProvider.get());
  }
}
