/*
 * Exposes a HomeViewModel's PageSelector as a Dagger binding: get resolves the view model from its
 * provider and routes it through the static provideSelector to the module's selectorOf.
 */
package com.galmerex.feature.home.activity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabSecondaryFactory implements Factory<HomeViewModel.PageSelector> {
  private final HomeViewModelProvider module;

  private final Provider<HomeViewModel> source;

  public HomeTabSecondaryFactory(HomeViewModelProvider module, Provider<HomeViewModel> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public HomeViewModel.PageSelector get() {
    return provideSelector(module, source.get());
  }

  public static HomeTabSecondaryFactory create(HomeViewModelProvider module,
      Provider<HomeViewModel> source) {
    return new HomeTabSecondaryFactory(module, source);
  }

  /**
   * Static so it can be called without building the factory; a null from selectorOf ends in a
   * NullPointerException with the given message instead of a null result.
   */
  public static HomeViewModel.PageSelector provideSelector(HomeViewModelProvider instance,
      HomeViewModel source) {
    return Preconditions.checkNotNull(instance.selectorOf(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
