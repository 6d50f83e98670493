/*
 * Supplies DepositViewModel.DepositEvents to Dagger. Each get() resolves the DepositViewModel and
 * passes it to the module's provideDepositEvents, and a null return is refused.
 */
package com.galmerex.deposit.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositModuleStyleFactory implements Factory<DepositViewModel.DepositEvents> {
  private final DepositViewModelModule module;

  /**
   * Queried on each get(), so this provider's scope decides whether events share one view model.
   */
  private final Provider<DepositViewModel> viewControllerProvider;

  public DepositModuleStyleFactory(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public DepositViewModel.DepositEvents get() {
    return provideStyle(module, viewControllerProvider.get());
  }

  public static DepositModuleStyleFactory create(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    return new DepositModuleStyleFactory(module, viewControllerProvider);
  }

  /**
   * Static path for an already-resolved view model. A null from the module throws
   * NullPointerException with the given message.
   */
  public static DepositViewModel.DepositEvents provideStyle(DepositViewModelModule instance,
      DepositViewModel viewController) {
    return Preconditions.checkNotNull(instance.provideDepositEvents(viewController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
