/*
 * Constructs a WithdrawInteractor from a UserSession, a UserStatusLiveQuery and a
 * PaymentMethodsChecker, each taken from its own injected provider, as a Dagger Factory.
 */
package com.galmerex.withdraw.confirm;

import dagger.internal.Factory;
import com.galmerex.di.network.PaymentMethodsChecker;
import com.galmerex.data.report.ledger.UserStatusLiveQuery;
import com.galmerex.auth.storage.UserSession;


import javax.inject.Provider;

public final class TransferRepositoryFactory implements Factory<WithdrawInteractor> {
  private final Provider<UserSession> userSessionProvider;

  /**
   * Holds the UserStatusLiveQuery provider, which feeds the interactor's second constructor
   * argument.
   */
  private final Provider<UserStatusLiveQuery> apiProvider;

  /**
   * Holds the PaymentMethodsChecker provider, which feeds the interactor's third constructor
   * argument.
   */
  private final Provider<PaymentMethodsChecker> preferencesProvider;

  public TransferRepositoryFactory(Provider<UserSession> userSessionProvider,
      Provider<UserStatusLiveQuery> apiProvider,
      Provider<PaymentMethodsChecker> preferencesProvider) {
    this.userSessionProvider = userSessionProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static TransferRepositoryFactory create(Provider<UserSession> userSessionProvider,
      Provider<UserStatusLiveQuery> apiProvider, Provider<PaymentMethodsChecker> preferencesProvider) {
    return new TransferRepositoryFactory(userSessionProvider, apiProvider, preferencesProvider);
  }

  @Override
  public WithdrawInteractor get() {
    // Each call builds a new interactor and reads the providers in order: session, then live
    // query, then checker.
    return new WithdrawInteractor(userSessionProvider.get(), apiProvider.get(), preferencesProvider.get());
  }
}
