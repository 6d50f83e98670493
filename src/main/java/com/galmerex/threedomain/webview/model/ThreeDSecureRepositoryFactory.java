/*
 * Creates a new DepositTransactionRepository on each get() from a TransactionLiveQuery and a
 * UserSession, both read from Providers. No module method is involved: the repository comes
 * straight from its constructor, so there is no null check on the result.
 */
package com.galmerex.threedomain.webview.model;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.audit.TransactionLiveQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDSecureRepositoryFactory implements Factory<DepositTransactionRepository> {
  private final Provider<TransactionLiveQuery> transactionLiveQuery;

  private final Provider<UserSession> userSession;

  public ThreeDSecureRepositoryFactory(Provider<TransactionLiveQuery> transactionLiveQuery,
      Provider<UserSession> userSession) {
    this.transactionLiveQuery = transactionLiveQuery;
    this.userSession = userSession;
  }

  @Override
  public DepositTransactionRepository get() {
    // Both Providers are read per call, so each repository gets whatever session the UserSession
    // Provider returns at that moment.
    return new DepositTransactionRepository(transactionLiveQuery.get(), userSession.get());
  }

  public static ThreeDSecureRepositoryFactory create(
      Provider<TransactionLiveQuery> transactionLiveQuery,
      Provider<UserSession> userSession) {
    return new ThreeDSecureRepositoryFactory(transactionLiveQuery, userSession);
  }
}
