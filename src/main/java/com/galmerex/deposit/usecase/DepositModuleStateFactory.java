/*
 * Supplies DepositViewModel.DepositView to Dagger. Each get() resolves the DepositViewModel and
 * hands it to the module's provideDepositView, and a null result is refused.
 */
package com.galmerex.deposit.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositModuleStateFactory implements Factory<DepositViewModel.DepositView> {
  private final DepositViewModelModule module;

  /**
   * Resolved on every get(), so view model sharing follows this provider's scoping.
   */
  private final Provider<DepositViewModel> viewControllerProvider;

  public DepositModuleStateFactory(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public DepositViewModel.DepositView get() {
    return provideState(module, viewControllerProvider.get());
  }

  public static DepositModuleStateFactory create(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    return new DepositModuleStateFactory(module, viewControllerProvider);
  }

  /**
   * Callable directly with an already-resolved view model. Throws NullPointerException carrying
   * the message if the module returns null.
   */
  public static DepositViewModel.DepositView provideState(DepositViewModelModule instance,
      DepositViewModel viewController) {
    return Preconditions.checkNotNull(instance.provideDepositView(viewController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
