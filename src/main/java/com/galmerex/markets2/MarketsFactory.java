/*
 * Creates a MarketsView from a ScreenViewCreator and a MarketsListDecorators. Both are pulled from
 * providers whenever get runs, and no instance is kept between calls.
 */
package com.galmerex.markets2;

import dagger.internal.Factory;
import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.markets.list.view.MarketsListDecorators;

import javax.inject.Provider;

public final class MarketsFactory implements Factory<MarketsView> {
  private final Provider<ScreenViewCreator> repositoryProvider;

  private final Provider<MarketsListDecorators> useCaseProvider;

  public MarketsFactory(Provider<ScreenViewCreator> repositoryProvider, Provider<MarketsListDecorators> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static MarketsFactory create(Provider<ScreenViewCreator> repositoryProvider, Provider<MarketsListDecorators> useCaseProvider) {
    return new MarketsFactory(repositoryProvider, useCaseProvider);
  }

  @Override
  public MarketsView get() {
    // The view creator is resolved before the decorators, matching the constructor order. Each
    // call returns a new MarketsView.
    return new MarketsView(repositoryProvider.get(), useCaseProvider.get());
  }
}
