/*
 * Builds a new DepositWithdrawDecorator on each get() from a LifecycleOwner and
 * WithdrawViewModel's WithdrawState, both fetched from their providers at that call. The resulting
 * decorator is the first part that DepositWithdrawCoordinatorFactory places into a
 * DepositWithdrawComposite.
 */
package com.galmerex.feature.wallet.fragment.overview.depositWithdraw.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.withdraw.confirm.WithdrawViewModel.WithdrawState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositWithdrawPresenterFactory implements Factory<DepositWithdrawDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Despite its name, this provider yields a WithdrawState, which is passed as the decorator's
   * second argument.
   */
  private final Provider<WithdrawState> repositoryProvider;

  public DepositWithdrawPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<WithdrawState> repositoryProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DepositWithdrawPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<WithdrawState> repositoryProvider) {
    return new DepositWithdrawPresenterFactory(lifecycleOwnerProvider, repositoryProvider);
  }

  @Override
  public DepositWithdrawDecorator get() {
    // The lifecycle owner is requested before the WithdrawState, following Java's left-to-right
    // argument evaluation.
    return new DepositWithdrawDecorator(lifecycleOwnerProvider.get(), repositoryProvider.get());
  }
}
