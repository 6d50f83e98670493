/*
 * Builds a LayoutViewController from the ScreenViewCreator given by repositoryProvider. Each get
 * call creates a new controller, and no instance is kept between calls.
 */
package com.galmerex.di.pagination;

import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CounterFactory implements Factory<LayoutViewController> {
  private final Provider<ScreenViewCreator> repositoryProvider;

  public CounterFactory(Provider<ScreenViewCreator> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CounterFactory create(Provider<ScreenViewCreator> repositoryProvider) {
    return new CounterFactory(repositoryProvider);
  }

  @Override
  public LayoutViewController get() {
    return new LayoutViewController(repositoryProvider.get());
  }
}
