/*
 * Builds AuthRemoteApi for Dagger from an AuthSessionStore, a VisitorInfoUpdater, an
 * AnalyticsTracker and a StatusInteractor, combined by ApiRepositoryModule.provideLoginUseCase.
 * get() resolves the four providers and hands them to the static provideProfileUseCase, which
 * refuses a null result.
 */
package com.galmerex.di.factories;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.app.service.factory.StatusInteractor;
import com.galmerex.auth.login.AuthRemoteApi;
import com.galmerex.auth.login.AuthSessionStore;
import com.galmerex.chat.visitor.VisitorInfoUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AuthRemoteApi, built through the module's provideLoginUseCase method. It
 * depends on AuthSessionStore, so resolving it also resolves that binding's eleven dependencies
 * unless that binding is scoped.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ProfileUseCaseFactory implements Factory<AuthRemoteApi> {
  private final ApiRepositoryModule module;

  private final Provider<AuthSessionStore> authSessionProvider;

  /**
   * The field names do not match the types: profileConfig holds VisitorInfoUpdater, profileCache
   * AnalyticsTracker and profileLogger StatusInteractor.
   */
  private final Provider<VisitorInfoUpdater> profileConfigProvider;

  private final Provider<AnalyticsTracker> profileCacheProvider;

  private final Provider<StatusInteractor> profileLoggerProvider;

  public ProfileUseCaseFactory(ApiRepositoryModule module,
      Provider<AuthSessionStore> authSessionProvider,
      Provider<VisitorInfoUpdater> profileConfigProvider,
      Provider<AnalyticsTracker> profileCacheProvider,
      Provider<StatusInteractor> profileLoggerProvider) {
    this.module = module;
    this.authSessionProvider = authSessionProvider;
    this.profileConfigProvider = profileConfigProvider;
    this.profileCacheProvider = profileCacheProvider;
    this.profileLoggerProvider = profileLoggerProvider;
  }

  public static ProfileUseCaseFactory create(ApiRepositoryModule module,
      Provider<AuthSessionStore> authSessionProvider,
      Provider<VisitorInfoUpdater> profileConfigProvider,
      Provider<AnalyticsTracker> profileCacheProvider,
      Provider<StatusInteractor> profileLoggerProvider) {
    return new ProfileUseCaseFactory(module, authSessionProvider, profileConfigProvider, profileCacheProvider, profileLoggerProvider);
  }

  public static AuthRemoteApi provideProfileUseCase(ApiRepositoryModule instance,
      AuthSessionStore authSession, VisitorInfoUpdater profileConfig,
      AnalyticsTracker profileCache, StatusInteractor profileLogger) {
    // The values reach the module in field order, with AuthSessionStore first. The module method
    // is named for login, while this class and its static method are named for a profile.
    AuthRemoteApi result = instance.provideLoginUseCase(authSession, profileConfig, profileCache, profileLogger);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public AuthRemoteApi get() {
    // The AuthSessionStore provider is queried first. If building that store throws, the other
    // three providers are never asked and no AuthRemoteApi is produced.
    return provideProfileUseCase(module, authSessionProvider.get(), profileConfigProvider.get(), profileCacheProvider.get(), profileLoggerProvider.get());
  }
}
