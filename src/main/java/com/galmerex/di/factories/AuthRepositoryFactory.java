/*
 * Supplies PasswordResetService instances to Dagger by pulling a RequestExecutor and an
 * UnauthorizedApiService from their providers and handing both to
 * ApiRepositoryModule.providePasswordResetService. get() resolves the providers and delegates to
 * the static provideAuthRepository, which callers that already hold both dependencies can also use
 * directly.
 */
package com.galmerex.di.factories;

import com.galmerex.data.network.api.UnauthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.forgotpassword.content.viewmodel.PasswordResetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a PasswordResetService through the module's providePasswordResetService
 * method. Each get() call goes back to the module, so any scoping or caching has to come from
 * whatever wraps this factory.
 */
@SuppressWarnings("UnusedDeclaration")
public final class AuthRepositoryFactory implements Factory<PasswordResetService> {
  private final ApiRepositoryModule module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<UnauthorizedApiService> unauthorizedApiProvider;

  public AuthRepositoryFactory(ApiRepositoryModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.unauthorizedApiProvider = unauthorizedApiProvider;
  }

  public static AuthRepositoryFactory create(ApiRepositoryModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider) {
    return new AuthRepositoryFactory(module, requestExecutorProvider, unauthorizedApiProvider);
  }

  public static PasswordResetService provideAuthRepository(
      ApiRepositoryModule instance, RequestExecutor requestExecutor,
      UnauthorizedApiService unauthorizedApi) {
    PasswordResetService result = instance.providePasswordResetService(requestExecutor, unauthorizedApi);
    // A null from the module method stops here with a NullPointerException carrying this message,
    // so consumers of this binding never receive null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PasswordResetService get() {
    // Java evaluates arguments left to right, so the executor provider is queried before the API
    // provider, and both before the module method runs.
    return provideAuthRepository(module, requestExecutorProvider.get(), unauthorizedApiProvider.get());
  }
}
