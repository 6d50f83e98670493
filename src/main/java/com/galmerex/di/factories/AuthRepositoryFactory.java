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

  private final Provider<RequestExecutor> networkConfigProvider;

  private final Provider<UnauthorizedApiService> unauthorizedApiProvider;

  public AuthRepositoryFactory(ApiRepositoryModule module,
      Provider<RequestExecutor> networkConfigProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.unauthorizedApiProvider = unauthorizedApiProvider;
  }

  public static AuthRepositoryFactory create(ApiRepositoryModule module,
      Provider<RequestExecutor> networkConfigProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider) {
    return new AuthRepositoryFactory(module, networkConfigProvider, unauthorizedApiProvider);
  }

  public static PasswordResetService provideAuthRepository(
      ApiRepositoryModule instance, RequestExecutor networkConfig,
      UnauthorizedApiService unauthorizedApi) {
    PasswordResetService result = instance.providePasswordResetService(networkConfig, unauthorizedApi);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PasswordResetService get() {
    // Both dependencies are resolved from their providers on every call, in the order the
    // parameters are declared.
    return provideAuthRepository(module, networkConfigProvider.get(), unauthorizedApiProvider.get());
  }
}
