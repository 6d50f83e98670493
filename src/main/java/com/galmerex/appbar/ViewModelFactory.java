/*
 * Builds a DecoratorList around an AppBarScrollPresenter taken from the injected provider; each
 * get() queries the provider again and wraps the result in a new DecoratorList.
 */
package com.galmerex.appbar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<DecoratorList> {
  private final Provider<AppBarScrollPresenter> factory;

  public ViewModelFactory(Provider<AppBarScrollPresenter> factory) {
    this.factory = factory;
  }

  public static ViewModelFactory create(Provider<AppBarScrollPresenter> factory) {
    return new ViewModelFactory(factory);
  }

  @Override
  public DecoratorList get() {
    return new DecoratorList(factory.get());
  }
}
