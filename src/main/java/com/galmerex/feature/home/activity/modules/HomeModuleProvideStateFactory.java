/*
 * A Dagger factory that obtains HomeViewModel.HomeState via HomeViewModelModule.provideState.
 * Every get() resolves the view model from its provider and routes it, with the held module,
 * through the static provideState helper.
 */
package com.galmerex.feature.home.activity.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleProvideStateFactory implements Factory<HomeViewModel.HomeState> {
  private final HomeViewModelModule module;

  private final Provider<HomeViewModel> provider;

  public HomeModuleProvideStateFactory(HomeViewModelModule module,
      Provider<HomeViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HomeModuleProvideStateFactory create(HomeViewModelModule module,
      Provider<HomeViewModel> provider) {
    return new HomeModuleProvideStateFactory(module, provider);
  }

  public static HomeViewModel.HomeState provideState(HomeViewModelModule instance, HomeViewModel viewModel) {
    // When the module returns null, a NullPointerException with this message is thrown here.
    return Preconditions.checkNotNull(instance.provideState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeViewModel.HomeState get() {
    return provideState(module, provider.get());
  }
}
