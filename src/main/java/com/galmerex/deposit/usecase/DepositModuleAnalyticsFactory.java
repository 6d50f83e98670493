/*
 * Supplies an ActionDetails to Dagger. On each get() it resolves the DepositViewModel from its
 * provider and hands it to the module's provideBaseView, rejecting a null result.
 */
package com.galmerex.deposit.usecase;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositModuleAnalyticsFactory implements Factory<ActionDetails> {
  private final DepositViewModelModule module;

  /**
   * Queried on every get(), so whether the same view model is reused depends on how this provider
   * is scoped.
   */
  private final Provider<DepositViewModel> viewControllerProvider;

  public DepositModuleAnalyticsFactory(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public ActionDetails get() {
    return provideAnalytics(module, viewControllerProvider.get());
  }

  public static DepositModuleAnalyticsFactory create(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    return new DepositModuleAnalyticsFactory(module, viewControllerProvider);
  }

  /**
   * Static entry for an already-resolved view model. It throws NullPointerException with the given
   * message if the module returns null.
   */
  public static ActionDetails provideAnalytics(DepositViewModelModule instance,
      DepositViewModel viewController) {
    return Preconditions.checkNotNull(instance.provideBaseView(viewController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
