/*
 * Supplies a DepositRouter to Dagger. Each get() resolves the DepositViewModel and passes it to
 * the module's provideAmountInputDelegate, whose result must not be null.
 */
package com.galmerex.deposit.usecase;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositModuleRouterFactory implements Factory<DepositRouter> {
  private final DepositViewModelModule module;

  /**
   * Queried on every get(), so whether routers share one view model depends on this provider's
   * scope.
   */
  private final Provider<DepositViewModel> viewControllerProvider;

  public DepositModuleRouterFactory(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public DepositRouter get() {
    return provideRouter(module, viewControllerProvider.get());
  }

  public static DepositModuleRouterFactory create(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    return new DepositModuleRouterFactory(module, viewControllerProvider);
  }

  /**
   * Static entry taking an already-resolved view model. A null from the module raises
   * NullPointerException with the message shown.
   */
  public static DepositRouter provideRouter(DepositViewModelModule instance,
      DepositViewModel viewController) {
    return Preconditions.checkNotNull(instance.provideAmountInputDelegate(viewController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
