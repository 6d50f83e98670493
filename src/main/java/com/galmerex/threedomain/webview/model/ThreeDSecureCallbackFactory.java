/*
 * Supplies a ThreeDomainViewModel.Actions to Dagger by calling getPageEvents on the
 * ThreeDsViewModelFactory module, passing a view model taken from a Provider. get() reads the
 * Provider and forwards both to the static provideCallback, which can also be called without a
 * factory instance.
 */
package com.galmerex.threedomain.webview.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreeDSecureCallbackFactory implements Factory<ThreeDomainViewModel.Actions> {
  private final ThreeDsViewModelFactory threeDsViewModelFactory;

  /**
   * Read again on each get(); this factory keeps no result, so any reuse of the view model comes
   * from the Provider itself.
   */
  private final Provider<ThreeDomainViewModel> viewModel;

  public ThreeDSecureCallbackFactory(ThreeDsViewModelFactory threeDsViewModelFactory,
      Provider<ThreeDomainViewModel> viewModel) {
    this.threeDsViewModelFactory = threeDsViewModelFactory;
    this.viewModel = viewModel;
  }

  @Override
  public ThreeDomainViewModel.Actions get() {
    return provideCallback(threeDsViewModelFactory, viewModel.get());
  }

  public static ThreeDSecureCallbackFactory create(ThreeDsViewModelFactory threeDsViewModelFactory,
      Provider<ThreeDomainViewModel> viewModel) {
    return new ThreeDSecureCallbackFactory(threeDsViewModelFactory, viewModel);
  }

  public static ThreeDomainViewModel.Actions provideCallback(ThreeDsViewModelFactory instance, ThreeDomainViewModel viewModel) {
    // If getPageEvents returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.getPageEvents(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
