/*
 * Produces CountriesLoader for Dagger from a request executor and the unauthorized API service,
 * through ApiRepositoryModule.provideCountriesLoader. The class and its static method carry
 * match-repository names, while the output is a CountriesLoader. get() resolves both providers and
 * delegates to the static method.
 */
package com.galmerex.di.factories;

import com.galmerex.data.network.api.UnauthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.register.personal.di.module.CountriesLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory whose output type is CountriesLoader, obtained from the module's
 * provideCountriesLoader method. It needs only the request executor and the unauthorized API
 * service.
 */
@SuppressWarnings("UnusedDeclaration")
public final class MatchRepositoryFactory implements Factory<CountriesLoader> {
  private final ApiRepositoryModule module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<UnauthorizedApiService> unauthorizedApiProvider;

  public MatchRepositoryFactory(ApiRepositoryModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.unauthorizedApiProvider = unauthorizedApiProvider;
  }

  public static MatchRepositoryFactory create(ApiRepositoryModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider) {
    return new MatchRepositoryFactory(module, requestExecutorProvider, unauthorizedApiProvider);
  }

  public static CountriesLoader provideMatchRepository(ApiRepositoryModule instance,
      RequestExecutor requestExecutor, UnauthorizedApiService unauthorizedApi) {
    CountriesLoader result = instance.provideCountriesLoader(requestExecutor, unauthorizedApi);
    // A null result raises NullPointerException with this message at this point instead of
    // reaching the caller.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public CountriesLoader get() {
    // Each call asks both providers for a value, the executor first, and then calls the module
    // again. This class caches no CountriesLoader.
    return provideMatchRepository(module, requestExecutorProvider.get(), unauthorizedApiProvider.get());
  }
}
