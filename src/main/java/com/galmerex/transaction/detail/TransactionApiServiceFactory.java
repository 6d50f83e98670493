/*
 * Assembles a TransactionRepository from four collaborators: a RequestExecutor, the UserSession, a
 * TransactionLiveQuery and an AuthorizedApiService. Each is held as a Provider and is only
 * resolved when get runs, so constructing this factory creates none of these dependencies.
 */
package com.galmerex.transaction.detail;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.audit.TransactionLiveQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionApiServiceFactory implements Factory<TransactionRepository> {
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<TransactionLiveQuery> transactionLiveQueryProvider;

  private final Provider<AuthorizedApiService> apiServiceProvider;

  public TransactionApiServiceFactory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TransactionLiveQuery> transactionLiveQueryProvider,
      Provider<AuthorizedApiService> apiServiceProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.userSessionProvider = userSessionProvider;
    this.transactionLiveQueryProvider = transactionLiveQueryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static TransactionApiServiceFactory create(
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TransactionLiveQuery> transactionLiveQueryProvider,
      Provider<AuthorizedApiService> apiServiceProvider) {
    return new TransactionApiServiceFactory(requestExecutorProvider, userSessionProvider,
            transactionLiveQueryProvider, apiServiceProvider);
  }

  /**
   * The four providers are queried left to right in the repository constructor's argument order,
   * and a fresh repository is returned on every call. This class keeps no reference to the
   * repositories it returns.
   */
  @Override
  public TransactionRepository get() {
    return new TransactionRepository(requestExecutorProvider.get(), userSessionProvider.get(), transactionLiveQueryProvider.get(), apiServiceProvider.get());
  }
}
