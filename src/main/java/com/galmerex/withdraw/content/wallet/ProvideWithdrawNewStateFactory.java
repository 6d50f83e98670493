/*
 * Exposes the WalletState that WithdrawNewViewModels.provideErrorState builds from a
 * WalletViewModel, so Dagger can inject it through the Factory interface. get resolves the view
 * model from dataProvider each time and passes it, with the stored module, to the static provide
 * method, which callers may use directly.
 */
package com.galmerex.withdraw.content.wallet;

import com.galmerex.withdraw.content.wallet.WalletViewModel.WalletState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWithdrawNewStateFactory implements Factory<WalletState> {
  private final WithdrawNewViewModels module;

  private final javax.inject.Provider<WalletViewModel> dataProvider;

  public ProvideWithdrawNewStateFactory(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public WalletState get() {
    return provide(module, dataProvider.get());
  }

  public static ProvideWithdrawNewStateFactory create(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    return new ProvideWithdrawNewStateFactory(module, dataProvider);
  }

  public static WalletState provide(WithdrawNewViewModels instance, WalletViewModel data) {
    WalletState walletState = instance.provideErrorState(data);
    // A null state from provideErrorState fails fast with a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(walletState, "Cannot return null from a non-@Nullable @Provides method");
    return walletState;
  }
}
