/*
 * Exposes the WalletDependencies produced by WithdrawNewViewModels.provideMethodsState, for
 * injection through Dagger's Factory interface. get resolves a WalletViewModel from dataProvider
 * each time it is called and delegates to the static provide method together with the stored
 * module; provide can also be invoked directly.
 */
package com.galmerex.withdraw.content.wallet;

import com.galmerex.withdraw.content.wallet.WalletViewModel.WalletDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWithdrawNewHelperFactory implements Factory<WalletDependencies> {
  private final WithdrawNewViewModels module;

  private final javax.inject.Provider<WalletViewModel> dataProvider;

  public ProvideWithdrawNewHelperFactory(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public WalletDependencies get() {
    return provide(module, dataProvider.get());
  }

  public static ProvideWithdrawNewHelperFactory create(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    return new ProvideWithdrawNewHelperFactory(module, dataProvider);
  }

  public static WalletDependencies provide(WithdrawNewViewModels instance, WalletViewModel data) {
    WalletDependencies walletDependencies = instance.provideMethodsState(data);
    // If provideMethodsState returns null, injection stops here with a NullPointerException
    // carrying this message.
    Preconditions.checkNotNull(walletDependencies, "Cannot return null from a non-@Nullable @Provides method");
    return walletDependencies;
  }
}
