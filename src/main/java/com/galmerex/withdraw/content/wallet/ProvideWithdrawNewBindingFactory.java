/*
 * Exposes the WalletActions that WithdrawNewViewModels.provideLoadingState derives from a
 * WalletViewModel, so Dagger can inject it through the Factory interface. get pulls the view model
 * from dataProvider and hands it, with the stored module, to the static provide method, which
 * callers may also use directly.
 */
package com.galmerex.withdraw.content.wallet;

import com.galmerex.withdraw.content.wallet.WalletViewModel.WalletActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWithdrawNewBindingFactory implements Factory<WalletActions> {
  private final WithdrawNewViewModels module;

  private final javax.inject.Provider<WalletViewModel> dataProvider;

  public ProvideWithdrawNewBindingFactory(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public WalletActions get() {
    return provide(module, dataProvider.get());
  }

  public static ProvideWithdrawNewBindingFactory create(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    return new ProvideWithdrawNewBindingFactory(module, dataProvider);
  }

  public static WalletActions provide(WithdrawNewViewModels instance, WalletViewModel data) {
    WalletActions walletActions = instance.provideLoadingState(data);
    // A null from provideLoadingState stops injection here with a NullPointerException carrying
    // this message, rather than passing null on.
    Preconditions.checkNotNull(walletActions, "Cannot return null from a non-@Nullable @Provides method");
    return walletActions;
  }
}
