/*
 * Exposes a HomeViewModel's PageAccessor as a Dagger binding: get takes the view model from its
 * provider and hands it, with the module, to the static provideAccessor, which calls the module's
 * accessorOf.
 */
package com.galmerex.feature.home.activity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabPrimaryFactory implements Factory<HomeViewModel.PageAccessor> {
  private final HomeViewModelProvider module;

  private final Provider<HomeViewModel> source;

  public HomeTabPrimaryFactory(HomeViewModelProvider module, Provider<HomeViewModel> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  public HomeViewModel.PageAccessor get() {
    return provideAccessor(module, source.get());
  }

  public static HomeTabPrimaryFactory create(HomeViewModelProvider module,
      Provider<HomeViewModel> source) {
    return new HomeTabPrimaryFactory(module, source);
  }

  /**
   * Usable without a factory instance; if accessorOf returns null, checkNotNull throws a
   * NullPointerException carrying the given message, so null is never injected.
   */
  public static HomeViewModel.PageAccessor provideAccessor(HomeViewModelProvider instance,
      HomeViewModel source) {
    return Preconditions.checkNotNull(instance.accessorOf(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
