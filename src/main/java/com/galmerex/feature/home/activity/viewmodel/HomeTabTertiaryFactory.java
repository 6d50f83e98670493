/*
 * Exposes a HomeViewModel's NavigationEvents as a Dagger binding: get resolves the view model and
 * passes it, through the static provideEvents, to the module's eventsOf.
 */
package com.galmerex.feature.home.activity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabTertiaryFactory implements Factory<HomeViewModel.NavigationEvents> {
  private final HomeViewModelProvider module;

  private final Provider<HomeViewModel> source;

  public HomeTabTertiaryFactory(HomeViewModelProvider module, Provider<HomeViewModel> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public HomeViewModel.NavigationEvents get() {
    return provideEvents(module, source.get());
  }

  public static HomeTabTertiaryFactory create(HomeViewModelProvider module,
      Provider<HomeViewModel> source) {
    return new HomeTabTertiaryFactory(module, source);
  }

  /**
   * Callable without a factory instance; if eventsOf returns null, checkNotNull throws a
   * NullPointerException with the given message, so no null reaches the injection site.
   */
  public static HomeViewModel.NavigationEvents provideEvents(HomeViewModelProvider instance,
      HomeViewModel source) {
    return Preconditions.checkNotNull(instance.eventsOf(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
