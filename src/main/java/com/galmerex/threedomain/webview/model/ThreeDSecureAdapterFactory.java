/*
 * Supplies a ThreeDomainViewModel.ViewState to Dagger by calling getNavigationEvents on the
 * ThreeDsViewModelFactory module, passing a view model taken from a Provider. get() reads the
 * Provider and forwards both to the static provideAdapter, which can also be called without a
 * factory instance.
 */
package com.galmerex.threedomain.webview.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreeDSecureAdapterFactory implements Factory<ThreeDomainViewModel.ViewState> {
  private final ThreeDsViewModelFactory threeDsViewModelFactory;

  /**
   * Queried again on every get() call, so whether each ViewState comes from the same view model
   * depends on this Provider.
   */
  private final Provider<ThreeDomainViewModel> viewModel;

  public ThreeDSecureAdapterFactory(ThreeDsViewModelFactory threeDsViewModelFactory,
      Provider<ThreeDomainViewModel> viewModel) {
    this.threeDsViewModelFactory = threeDsViewModelFactory;
    this.viewModel = viewModel;
  }

  @Override
  public ThreeDomainViewModel.ViewState get() {
    return provideAdapter(threeDsViewModelFactory, viewModel.get());
  }

  public static ThreeDSecureAdapterFactory create(ThreeDsViewModelFactory threeDsViewModelFactory,
      Provider<ThreeDomainViewModel> viewModel) {
    return new ThreeDSecureAdapterFactory(threeDsViewModelFactory, viewModel);
  }

  public static ThreeDomainViewModel.ViewState provideAdapter(ThreeDsViewModelFactory instance, ThreeDomainViewModel viewModel) {
    // A null from getNavigationEvents makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getNavigationEvents(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
