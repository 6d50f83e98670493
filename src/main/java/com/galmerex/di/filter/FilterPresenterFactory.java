/*
 * Builds a FilterViewController from a ScreenViewCreator and a FilterChain, taking both from
 * providers on each get call.
 */
package com.galmerex.di.filter;

import com.galmerex.di.info.cache.FilterChain;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenterFactory implements Factory<FilterViewController> {
  private final Provider<ScreenViewCreator> repositoryProvider;

  private final Provider<FilterChain> filterProvider;

  public FilterPresenterFactory(Provider<ScreenViewCreator> repositoryProvider,
      Provider<FilterChain> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  public static FilterPresenterFactory create(Provider<ScreenViewCreator> repositoryProvider,
      Provider<FilterChain> filterProvider) {
    return new FilterPresenterFactory(repositoryProvider, filterProvider);
  }

  @Override
  public FilterViewController get() {
    // The ScreenViewCreator is resolved before the FilterChain, and a new controller is
    // constructed on every call rather than cached.
    return new FilterViewController(repositoryProvider.get(), filterProvider.get());
  }
}
