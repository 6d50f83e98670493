/*
 * Supplies a ThreeDomainViewModel.Events to Dagger by calling getFlowEvents on the
 * ThreeDsViewModelFactory module, passing a view model taken from a Provider. get() reads the
 * Provider and forwards both to the static provideListener, which can also be called without a
 * factory instance.
 */
package com.galmerex.threedomain.webview.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreeDSecureListenerFactory implements Factory<ThreeDomainViewModel.Events> {
  private final ThreeDsViewModelFactory threeDsViewModelFactory;

  /**
   * Queried on every get() call, so the Events instances share a view model only if this Provider
   * returns the same one.
   */
  private final Provider<ThreeDomainViewModel> viewModel;

  public ThreeDSecureListenerFactory(ThreeDsViewModelFactory threeDsViewModelFactory,
      Provider<ThreeDomainViewModel> viewModel) {
    this.threeDsViewModelFactory = threeDsViewModelFactory;
    this.viewModel = viewModel;
  }

  @Override
  public ThreeDomainViewModel.Events get() {
    return provideListener(threeDsViewModelFactory, viewModel.get());
  }

  public static ThreeDSecureListenerFactory create(ThreeDsViewModelFactory threeDsViewModelFactory,
      Provider<ThreeDomainViewModel> viewModel) {
    return new ThreeDSecureListenerFactory(threeDsViewModelFactory, viewModel);
  }

  public static ThreeDomainViewModel.Events provideListener(ThreeDsViewModelFactory instance, ThreeDomainViewModel viewModel) {
    // A null from getFlowEvents makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getFlowEvents(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
