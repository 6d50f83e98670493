/*
 * Produces SmsRegistrationService for Dagger from a RequestExecutor and the UnauthorizedApiService
 * via ApiRepositoryModule.provideSmsRegistrationService. The class and its static method carry
 * report-repository names, while the output is the SMS registration service. get() resolves the
 * two providers and calls the static method.
 */
package com.galmerex.di.factories;

import com.galmerex.data.network.api.UnauthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that yields SmsRegistrationService from the module's
 * provideSmsRegistrationService method. Its inputs are the same two as the other unauthorized-API
 * factories in this module: the request executor and the unauthorized service.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ReportRepositoryFactory implements Factory<SmsRegistrationService> {
  private final ApiRepositoryModule module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<UnauthorizedApiService> unauthorizedApiProvider;

  public ReportRepositoryFactory(ApiRepositoryModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.unauthorizedApiProvider = unauthorizedApiProvider;
  }

  public static ReportRepositoryFactory create(ApiRepositoryModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<UnauthorizedApiService> unauthorizedApiProvider) {
    return new ReportRepositoryFactory(module, requestExecutorProvider, unauthorizedApiProvider);
  }

  public static SmsRegistrationService provideReportRepository(ApiRepositoryModule instance,
      RequestExecutor requestExecutor, UnauthorizedApiService unauthorizedApi) {
    SmsRegistrationService result = instance.provideSmsRegistrationService(requestExecutor, unauthorizedApi);
    // A null result stops here with a NullPointerException carrying this message, so no consumer
    // receives null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public SmsRegistrationService get() {
    // Each call queries the executor provider, then the API provider, then the module. Nothing is
    // cached here, so repeated calls may produce distinct services unless the providers or a
    // wrapper share them.
    return provideReportRepository(module, requestExecutorProvider.get(), unauthorizedApiProvider.get());
  }
}
