/*
 * Creates a new DepositWithdrawReactor on each get() from a LifecycleOwner and WithdrawViewModel's
 * WithdrawViewActions. Both providers are asked afresh on every call. The reactor becomes the
 * second part of the composite assembled by DepositWithdrawCoordinatorFactory.
 */
package com.galmerex.feature.wallet.fragment.overview.depositWithdraw.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.withdraw.confirm.WithdrawViewModel.WithdrawViewActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositWithdrawReactorFactory implements Factory<DepositWithdrawReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Yields the WithdrawViewActions given to the reactor as its second constructor argument.
   */
  private final Provider<WithdrawViewActions> dataSourceProvider;

  public DepositWithdrawReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<WithdrawViewActions> dataSourceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static DepositWithdrawReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<WithdrawViewActions> dataSourceProvider) {
    return new DepositWithdrawReactorFactory(lifecycleOwnerProvider, dataSourceProvider);
  }

  @Override
  public DepositWithdrawReactor get() {
    // The LifecycleOwner provider is called first and the WithdrawViewActions provider second. A
    // failure in the first skips the second.
    return new DepositWithdrawReactor(lifecycleOwnerProvider.get(), dataSourceProvider.get());
  }
}
