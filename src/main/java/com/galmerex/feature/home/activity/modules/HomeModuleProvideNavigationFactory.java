/*
 * A Dagger factory that obtains HomeViewModel.HomeNavigation from
 * HomeViewModelModule.provideNavigation. Each get() first resolves a HomeViewModel from its
 * provider, then delegates to the static provideNavigation, which other code can call directly
 * with its own module and view model.
 */
package com.galmerex.feature.home.activity.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleProvideNavigationFactory implements Factory<HomeViewModel.HomeNavigation> {
  private final HomeViewModelModule module;

  private final Provider<HomeViewModel> provider;

  public HomeModuleProvideNavigationFactory(HomeViewModelModule module,
      Provider<HomeViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HomeModuleProvideNavigationFactory create(HomeViewModelModule module,
      Provider<HomeViewModel> provider) {
    return new HomeModuleProvideNavigationFactory(module, provider);
  }

  public static HomeViewModel.HomeNavigation provideNavigation(HomeViewModelModule instance, HomeViewModel viewModel) {
    // A null result throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideNavigation(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeViewModel.HomeNavigation get() {
    return provideNavigation(module, provider.get());
  }
}
