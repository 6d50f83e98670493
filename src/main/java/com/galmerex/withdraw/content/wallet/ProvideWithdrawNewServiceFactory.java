/*
 * Exposes the AddressModel that WithdrawNewViewModels.providePaymentDetails derives from a
 * WalletViewModel, for injection through Dagger's Factory interface. get asks dataProvider for the
 * view model on every call and hands it, with the stored module, to the static provide method,
 * also callable on its own.
 */
package com.galmerex.withdraw.content.wallet;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWithdrawNewServiceFactory implements Factory<AddressModel> {
  private final WithdrawNewViewModels module;

  private final javax.inject.Provider<WalletViewModel> dataProvider;

  public ProvideWithdrawNewServiceFactory(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public AddressModel get() {
    return provide(module, dataProvider.get());
  }

  public static ProvideWithdrawNewServiceFactory create(WithdrawNewViewModels module,
      javax.inject.Provider<WalletViewModel> dataProvider) {
    return new ProvideWithdrawNewServiceFactory(module, dataProvider);
  }

  public static AddressModel provide(WithdrawNewViewModels instance, WalletViewModel data) {
    AddressModel addressModel = instance.providePaymentDetails(data);
    // A null AddressModel from providePaymentDetails stops injection here with a
    // NullPointerException.
    Preconditions.checkNotNull(addressModel, "Cannot return null from a non-@Nullable @Provides method");
    return addressModel;
  }
}
