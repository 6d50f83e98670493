/*
 * Supplies ForcedWithdrawInteractor instances through Dagger's Factory interface, resolving a
 * WithdrawNewRepository and a PaymentMethodListFactory from the two stored providers.
 */
package com.galmerex.wallet.forcedwithdraw;

import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory;
import com.galmerex.withdraw.content.wallet.WithdrawNewRepository;

import dagger.internal.Factory;

public final class WithdrawNewUseCaseFactory implements Factory<ForcedWithdrawInteractor> {
  private final javax.inject.Provider<WithdrawNewRepository> repositoryProvider;

  private final javax.inject.Provider<PaymentMethodListFactory> commonProvider;

  public WithdrawNewUseCaseFactory(javax.inject.Provider<WithdrawNewRepository> repositoryProvider,
      javax.inject.Provider<PaymentMethodListFactory> commonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public ForcedWithdrawInteractor get() {
    // Each call builds a new interactor and queries both providers again, so this factory does no
    // caching of its own; any scoping has to come from whatever wraps it.
    return new ForcedWithdrawInteractor(repositoryProvider.get(), commonProvider.get());
  }

  /**
   * Equivalent to the constructor; it adds no null checks on the providers.
   */
  public static WithdrawNewUseCaseFactory create(
      javax.inject.Provider<WithdrawNewRepository> repositoryProvider,
      javax.inject.Provider<PaymentMethodListFactory> commonProvider) {
    return new WithdrawNewUseCaseFactory(repositoryProvider, commonProvider);
  }
}
