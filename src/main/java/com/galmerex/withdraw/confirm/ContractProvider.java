/*
 * Supplies WithdrawViewModel.WithdrawViewActions as a Dagger Factory. get fetches a
 * WithdrawViewModel from dependencyProvider and passes it to getActions on the held
 * WithdrawViewModelProvider. provideContract performs the same lookup as a static call for code
 * that already has the view model.
 */
package com.galmerex.withdraw.confirm;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractProvider implements Factory<WithdrawViewModel.WithdrawViewActions> {
  private final WithdrawViewModelProvider withdrawViewModelProvider;

  private final Provider<WithdrawViewModel> dependencyProvider;

  public ContractProvider(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<WithdrawViewModel> dependencyProvider) {
    this.withdrawViewModelProvider = withdrawViewModelProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ContractProvider create(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<WithdrawViewModel> dependencyProvider) {
    return new ContractProvider(withdrawViewModelProvider, dependencyProvider);
  }

  public static WithdrawViewModel.WithdrawViewActions provideContract(WithdrawViewModelProvider instance,
      WithdrawViewModel dependency) {
    WithdrawViewModel.WithdrawViewActions actions = instance.getActions(dependency);
    // If getActions returns null, a NullPointerException with this message is thrown, so the
    // actions object handed out is never null.
    Preconditions.checkNotNull(actions, "Cannot return null from a non-@Nullable @Provides method");
    return actions;
  }

  @Override
  public WithdrawViewModel.WithdrawViewActions get() {
    // The view model is requested from dependencyProvider on every call, and nothing is cached in
    // this class.
    return provideContract(withdrawViewModelProvider, dependencyProvider.get());
  }
}
