/*
 * Supplies DepositViewModel.DepositHost to Dagger. Each get() resolves the DepositViewModel and
 * hands it to the module's provideDepositHost, and a null return is refused.
 */
package com.galmerex.deposit.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositModuleListenerFactory implements Factory<DepositViewModel.DepositHost> {
  private final DepositViewModelModule module;

  /**
   * Asked for a view model on every get(), so sharing across hosts follows this provider's
   * scoping.
   */
  private final Provider<DepositViewModel> viewControllerProvider;

  public DepositModuleListenerFactory(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public DepositViewModel.DepositHost get() {
    return provideListener(module, viewControllerProvider.get());
  }

  public static DepositModuleListenerFactory create(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    return new DepositModuleListenerFactory(module, viewControllerProvider);
  }

  /**
   * Usable without a factory instance when the view model is already resolved. A null from the
   * module throws NullPointerException with the message.
   */
  public static DepositViewModel.DepositHost provideListener(DepositViewModelModule instance,
      DepositViewModel viewController) {
    return Preconditions.checkNotNull(instance.provideDepositHost(viewController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
