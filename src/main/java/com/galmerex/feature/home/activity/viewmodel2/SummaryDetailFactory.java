/*
 * Supplies an AddressModel taken from a HomeViewModel: get resolves the view model and the static
 * provideAddressModel passes it to the module's providePostingCallbackFactory.
 */
package com.galmerex.feature.home.activity.viewmodel2;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryDetailFactory implements Factory<AddressModel> {
  private final HomeViewModelProviders module;

  private final Provider<HomeViewModel> viewModel;

  public SummaryDetailFactory(HomeViewModelProviders module, Provider<HomeViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  @Override
  public AddressModel get() {
    return provideAddressModel(module, viewModel.get());
  }

  public static SummaryDetailFactory create(HomeViewModelProviders module,
      Provider<HomeViewModel> viewModel) {
    return new SummaryDetailFactory(module, viewModel);
  }

  /**
   * Callable without a factory instance; if the module returns null, checkNotNull throws a
   * NullPointerException with the given message instead of handing back null.
   */
  public static AddressModel provideAddressModel(HomeViewModelProviders instance,
      HomeViewModel viewModel) {
    return Preconditions.checkNotNull(instance.providePostingCallbackFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
