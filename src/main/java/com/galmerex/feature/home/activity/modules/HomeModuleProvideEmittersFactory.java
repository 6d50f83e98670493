/*
 * A Dagger factory that obtains HomeViewModel.HomeEmitters through
 * HomeViewModelModule.provideEmitters, given a HomeViewModel. On every get() the view model is
 * pulled from its provider and passed, along with the held module, to the static provideEmitters
 * helper.
 */
package com.galmerex.feature.home.activity.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleProvideEmittersFactory implements Factory<HomeViewModel.HomeEmitters> {
  private final HomeViewModelModule module;

  private final Provider<HomeViewModel> provider;

  public HomeModuleProvideEmittersFactory(HomeViewModelModule module,
      Provider<HomeViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HomeModuleProvideEmittersFactory create(HomeViewModelModule module,
      Provider<HomeViewModel> provider) {
    return new HomeModuleProvideEmittersFactory(module, provider);
  }

  public static HomeViewModel.HomeEmitters provideEmitters(HomeViewModelModule instance, HomeViewModel viewModel) {
    // A null from the module fails immediately here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideEmitters(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeViewModel.HomeEmitters get() {
    return provideEmitters(module, provider.get());
  }
}
