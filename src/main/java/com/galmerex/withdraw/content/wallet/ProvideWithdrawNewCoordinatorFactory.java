/*
 * Exposes the DepositRouter that WithdrawNewViewModels.provideAmountInput builds from a
 * WalletViewModel, for injection through Dagger's Factory interface. get asks dataProvider for the
 * view model on each call and passes it, with the stored module, to the static provide method,
 * which also works on its own.
 */
package com.galmerex.withdraw.content.wallet;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWithdrawNewCoordinatorFactory implements Factory<DepositRouter> {
  private final WithdrawNewViewModels module;

  private final javax.inject.Provider<WalletViewModel> dataProvider;

  public ProvideWithdrawNewCoordinatorFactory(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public DepositRouter get() {
    return provide(module, dataProvider.get());
  }

  public static ProvideWithdrawNewCoordinatorFactory create(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    return new ProvideWithdrawNewCoordinatorFactory(module, dataProvider);
  }

  public static DepositRouter provide(WithdrawNewViewModels instance, WalletViewModel data) {
    DepositRouter depositRouter = instance.provideAmountInput(data);
    // Rejects a null DepositRouter from provideAmountInput with a NullPointerException, so
    // consumers never receive null.
    Preconditions.checkNotNull(depositRouter, "Cannot return null from a non-@Nullable @Provides method");
    return depositRouter;
  }
}
