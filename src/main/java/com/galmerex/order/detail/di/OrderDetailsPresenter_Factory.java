/*
 * Creates a new OrderDetailsRepository on every get call. The six inputs are a request executor,
 * an authorized API service, a user session, an orders repository, a team overview repository and
 * a team share repository, each pulled from its own provider. The constructor and create only
 * store the providers, so nothing is resolved until get runs, and each get asks every provider
 * again. The argument order in get has to match the repository constructor's parameter order.
 */
package com.galmerex.order.detail.di;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.sales.OrdersRepository;
import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.catalog.TeamShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsRepository> {
  /**
   * Source of the RequestExecutor, which is passed to the repository as its first argument.
   */
  private final Provider<RequestExecutor> httpClientProvider;

  private final Provider<AuthorizedApiService> apiServiceProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<TeamOverviewRepository> dataSourceProvider;

  private final Provider<TeamShareRepository> storeProvider;

  /**
   * Only stores the providers; no dependency is created or checked for null here.
   */
  public OrderDetailsPresenter_Factory(Provider<RequestExecutor> httpClientProvider,
                                       Provider<AuthorizedApiService> apiServiceProvider,
                                       Provider<UserSession> sessionProvider,
                                       Provider<OrdersRepository> repositoryProvider,
                                       Provider<TeamOverviewRepository> dataSourceProvider,
                                       Provider<TeamShareRepository> storeProvider) {
    this.httpClientProvider = httpClientProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Static entry point with the same parameters as the constructor, so callers can build the
   * factory without calling new.
   */
  public static OrderDetailsPresenter_Factory create(Provider<RequestExecutor> httpClientProvider,
      Provider<AuthorizedApiService> apiServiceProvider, Provider<UserSession> sessionProvider,
      Provider<OrdersRepository> repositoryProvider,
      Provider<TeamOverviewRepository> dataSourceProvider,
      Provider<TeamShareRepository> storeProvider) {
    return new OrderDetailsPresenter_Factory(httpClientProvider, apiServiceProvider, sessionProvider, repositoryProvider, dataSourceProvider, storeProvider);
  }

  @Override
  public OrderDetailsRepository get() {
    // The providers are read left to right, so any provider with side effects runs in this order.
    // No repository instance is kept between calls, and two get calls return two distinct objects.
    return new OrderDetailsRepository(httpClientProvider.get(), apiServiceProvider.get(), sessionProvider.get(), repositoryProvider.get(), dataSourceProvider.get(), storeProvider.get());
  }
}
