/*
 * Exposes the WalletEvents that WithdrawNewViewModels.provideSplitState derives from a
 * WalletViewModel, so Dagger can inject it through the Factory interface. get pulls the view model
 * from dataProvider on each call, then passes it with the stored module to the static provide
 * method, usable directly as well.
 */
package com.galmerex.withdraw.content.wallet;

import com.galmerex.withdraw.content.wallet.WalletViewModel.WalletEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWithdrawNewListenerFactory implements Factory<WalletEvents> {
  private final WithdrawNewViewModels module;

  private final javax.inject.Provider<WalletViewModel> dataProvider;

  public ProvideWithdrawNewListenerFactory(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public WalletEvents get() {
    return provide(module, dataProvider.get());
  }

  public static ProvideWithdrawNewListenerFactory create(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    return new ProvideWithdrawNewListenerFactory(module, dataProvider);
  }

  public static WalletEvents provide(WithdrawNewViewModels instance, WalletViewModel data) {
    WalletEvents walletEvents = instance.provideSplitState(data);
    // A null WalletEvents from provideSplitState raises a NullPointerException here rather than
    // propagating.
    Preconditions.checkNotNull(walletEvents, "Cannot return null from a non-@Nullable @Provides method");
    return walletEvents;
  }
}
