/*
 * Creates a new WithdrawRepository on each get() from a wallet balance source, a request executor,
 * an authorized API service and a user session, all read from Providers. No module method sits in
 * between: the repository comes straight from its constructor, so its result is never null-checked
 * here and nothing is cached between calls.
 */
package com.galmerex.withdraw.di.viewmodel;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.export.WalletBalanceSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawRepositoryFactory implements Factory<WithdrawRepository> {
  private final Provider<WalletBalanceSource> walletBalanceSource;

  private final Provider<RequestExecutor> requestExecutor;

  private final Provider<AuthorizedApiService> apiService;

  private final Provider<UserSession> userSession;

  public WithdrawRepositoryFactory(Provider<WalletBalanceSource> walletBalanceSource,
      Provider<RequestExecutor> requestExecutor, Provider<AuthorizedApiService> apiService,
      Provider<UserSession> userSession) {
    this.walletBalanceSource = walletBalanceSource;
    this.requestExecutor = requestExecutor;
    this.apiService = apiService;
    this.userSession = userSession;
  }

  @Override
  public WithdrawRepository get() {
    // Providers are read in constructor order, walletBalanceSource first and userSession last; an
    // exception from any one stops the repository from being built.
    return new WithdrawRepository(walletBalanceSource.get(), requestExecutor.get(), apiService.get(), userSession.get());
  }

  /**
   * Static entry point that only wraps the four Providers; none of them is read until get() is
   * called.
   */
  public static WithdrawRepositoryFactory create(
      Provider<WalletBalanceSource> walletBalanceSource,
      Provider<RequestExecutor> requestExecutor, Provider<AuthorizedApiService> apiService,
      Provider<UserSession> userSession) {
    return new WithdrawRepositoryFactory(walletBalanceSource, requestExecutor, apiService, userSession);
  }
}
