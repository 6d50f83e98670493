/*
 * Supplies a ViewDecorators that wraps one ViewDecorator, taken from the stored provider on every
 * get call. Create is a static shortcut for the constructor.
 */
package com.galmerex.feature.matchDetails.activity.decoration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrapperFactory implements Factory<ViewDecorators> {
  private final Provider<ViewDecorator> wrappedProvider;

  public WrapperFactory(Provider<ViewDecorator> wrappedProvider) {
    this.wrappedProvider = wrappedProvider;
  }

  @Override
  public ViewDecorators get() {
    return new ViewDecorators(wrappedProvider.get());
  }

  public static WrapperFactory create(Provider<ViewDecorator> wrappedProvider) {
    return new WrapperFactory(wrappedProvider);
  }
}
