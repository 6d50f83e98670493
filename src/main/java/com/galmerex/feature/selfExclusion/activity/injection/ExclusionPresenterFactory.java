/*
 * Builds a SelfExclusionRepository for Dagger from four dependencies: a RequestExecutor, an
 * AuthorizedApiService, the UserSession and a UserStatusLiveQuery. The factory keeps only the four
 * providers. Each get() resolves every provider and hands the results to the repository
 * constructor in that fixed order.
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.data.report.ledger.UserStatusLiveQuery;
import com.galmerex.auth.storage.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ExclusionPresenterFactory implements Factory<SelfExclusionRepository> {
  private final Provider<RequestExecutor> apiClientProvider;

  private final Provider<AuthorizedApiService> apiServiceProvider;

  private final Provider<UserSession> sessionProvider;

  /**
   * Supplies the UserStatusLiveQuery, which the repository constructor takes as its last argument.
   */
  private final Provider<UserStatusLiveQuery> exclusionRepositoryProvider;

  public ExclusionPresenterFactory(Provider<RequestExecutor> apiClientProvider,
      Provider<AuthorizedApiService> apiServiceProvider, Provider<UserSession> sessionProvider,
      Provider<UserStatusLiveQuery> exclusionRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.exclusionRepositoryProvider = exclusionRepositoryProvider;
  }

  @Override
  public SelfExclusionRepository get() {
    // A new repository is built on every call, and all four providers are resolved each time.
    return new SelfExclusionRepository(apiClientProvider.get(), apiServiceProvider.get(), sessionProvider.get(), exclusionRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. The providers are only stored, so nothing is resolved
   * until get() runs.
   */
  public static ExclusionPresenterFactory create(Provider<RequestExecutor> apiClientProvider,
      Provider<AuthorizedApiService> apiServiceProvider, Provider<UserSession> sessionProvider,
      Provider<UserStatusLiveQuery> exclusionRepositoryProvider) {
    return new ExclusionPresenterFactory(apiClientProvider, apiServiceProvider, sessionProvider, exclusionRepositoryProvider);
  }
}
