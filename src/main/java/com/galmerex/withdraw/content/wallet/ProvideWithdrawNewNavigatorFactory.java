/*
 * Exposes the ActionDetails that WithdrawNewViewModels.provideFeeDetails builds from a
 * WalletViewModel, for injection through Dagger's Factory interface. get resolves the view model
 * from dataProvider each time and delegates, with the stored module, to the static provide method,
 * which callers may also use directly.
 */
package com.galmerex.withdraw.content.wallet;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWithdrawNewNavigatorFactory implements Factory<ActionDetails> {
  private final WithdrawNewViewModels module;

  private final javax.inject.Provider<WalletViewModel> dataProvider;

  public ProvideWithdrawNewNavigatorFactory(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public ActionDetails get() {
    return provide(module, dataProvider.get());
  }

  public static ProvideWithdrawNewNavigatorFactory create(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    return new ProvideWithdrawNewNavigatorFactory(module, dataProvider);
  }

  public static ActionDetails provide(WithdrawNewViewModels instance, WalletViewModel data) {
    ActionDetails actionDetails = instance.provideFeeDetails(data);
    // Rejects a null result from provideFeeDetails with a NullPointerException, so consumers never
    // receive null.
    Preconditions.checkNotNull(actionDetails, "Cannot return null from a non-@Nullable @Provides method");
    return actionDetails;
  }
}
