/*
 * A Dagger factory that obtains HomeViewModel.HomeActions by asking HomeViewModelModule to derive
 * it from a HomeViewModel. Each get() resolves the view model from its provider and delegates to
 * the static provideActions, which can also be called directly with an explicit module and view
 * model.
 */
package com.galmerex.feature.home.activity.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleProvideActionsFactory implements Factory<HomeViewModel.HomeActions> {
  private final HomeViewModelModule module;

  private final Provider<HomeViewModel> provider;

  public HomeModuleProvideActionsFactory(HomeViewModelModule module,
      Provider<HomeViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HomeModuleProvideActionsFactory create(HomeViewModelModule module,
      Provider<HomeViewModel> provider) {
    return new HomeModuleProvideActionsFactory(module, provider);
  }

  public static HomeViewModel.HomeActions provideActions(HomeViewModelModule instance, HomeViewModel viewModel) {
    // If the module returns null, Dagger's Preconditions throws a NullPointerException with this
    // message, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideActions(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeViewModel.HomeActions get() {
    return provideActions(module, provider.get());
  }
}
