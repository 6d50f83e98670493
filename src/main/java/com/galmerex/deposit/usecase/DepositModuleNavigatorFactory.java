/*
 * Supplies DepositViewModel.DepositState to Dagger. Each get() resolves the DepositViewModel and
 * passes it to the module's provideDepositState, and null results are refused.
 */
package com.galmerex.deposit.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositModuleNavigatorFactory implements Factory<DepositViewModel.DepositState> {
  private final DepositViewModelModule module;

  /**
   * Resolved afresh on each get(); its scoping decides whether the same view model sits behind
   * every state returned.
   */
  private final Provider<DepositViewModel> viewControllerProvider;

  public DepositModuleNavigatorFactory(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public DepositViewModel.DepositState get() {
    return provideNavigator(module, viewControllerProvider.get());
  }

  public static DepositModuleNavigatorFactory create(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    return new DepositModuleNavigatorFactory(module, viewControllerProvider);
  }

  /**
   * Static path for an already-resolved view model. It raises NullPointerException with the given
   * message when the module returns null.
   */
  public static DepositViewModel.DepositState provideNavigator(DepositViewModelModule instance,
      DepositViewModel viewController) {
    return Preconditions.checkNotNull(instance.provideDepositState(viewController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
