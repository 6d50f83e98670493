/*
 * Supplies DepositViewModel.DepositActions to Dagger. Each get() resolves the DepositViewModel and
 * passes it to the module's provideDepositActions, and a null result is refused.
 */
package com.galmerex.deposit.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositModuleCallbackFactory implements Factory<DepositViewModel.DepositActions> {
  private final DepositViewModelModule module;

  /**
   * Read anew on every get(), so its scoping decides whether one view model backs every
   * DepositActions handed out.
   */
  private final Provider<DepositViewModel> viewControllerProvider;

  public DepositModuleCallbackFactory(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public DepositViewModel.DepositActions get() {
    return provideCallback(module, viewControllerProvider.get());
  }

  public static DepositModuleCallbackFactory create(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    return new DepositModuleCallbackFactory(module, viewControllerProvider);
  }

  /**
   * Can be called directly with a resolved view model. Throws NullPointerException carrying the
   * message if the module yields null.
   */
  public static DepositViewModel.DepositActions provideCallback(DepositViewModelModule instance,
      DepositViewModel viewController) {
    return Preconditions.checkNotNull(instance.provideDepositActions(viewController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
