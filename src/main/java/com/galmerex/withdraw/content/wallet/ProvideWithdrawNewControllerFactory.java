/*
 * Exposes the WalletRouter built by WithdrawNewViewModels.provideSubmitState for injection through
 * Dagger's Factory interface. get first resolves a WalletViewModel from dataProvider, then
 * delegates to the static provide method with the stored module; provide can also be called
 * directly with an explicit module and view model.
 */
package com.galmerex.withdraw.content.wallet;

import com.galmerex.withdraw.content.wallet.WalletViewModel.WalletRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWithdrawNewControllerFactory implements Factory<WalletRouter> {
  private final WithdrawNewViewModels module;

  private final javax.inject.Provider<WalletViewModel> dataProvider;

  public ProvideWithdrawNewControllerFactory(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public WalletRouter get() {
    return provide(module, dataProvider.get());
  }

  public static ProvideWithdrawNewControllerFactory create(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    return new ProvideWithdrawNewControllerFactory(module, dataProvider);
  }

  public static WalletRouter provide(WithdrawNewViewModels instance, WalletViewModel data) {
    WalletRouter walletRouter = instance.provideSubmitState(data);
    // A null router from provideSubmitState fails fast with a NullPointerException instead of
    // reaching the dependant.
    Preconditions.checkNotNull(walletRouter, "Cannot return null from a non-@Nullable @Provides method");
    return walletRouter;
  }
}
