/*
 * Builds SessionLauncher instances for Dagger through
 * LauncherRepositoryModule.provideLauncherViewModel. Its inputs are a LauncherInteractor, a logout
 * repository, a flow handler, an auto-logout manager, an analytics tracker and a status
 * interactor. get() resolves all six providers and hands them to the static
 * provideLauncherPresenter, which refuses a null result. Because one input is a
 * LauncherInteractor, resolving this binding also resolves whatever that provider needs, such as
 * the eleven inputs of LauncherInteractorFactory when that factory backs it.
 */
package com.galmerex.di.factories;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.app.service.factory.StatusInteractor;
import com.galmerex.autologout.AutoLogoutManager;
import com.galmerex.account.LogoutRepository;
import com.galmerex.feature.launcher.activity.factory.LauncherFlowHandler;
import com.galmerex.feature.launcher.activity.factory.LauncherInteractor;
import com.galmerex.feature.launcher.activity.factory.SessionLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() calls the module again, so each call may yield a new SessionLauncher unless
 * something that caches wraps this factory.
 */
@SuppressWarnings("UnusedDeclaration")
public final class LauncherPresenterFactory implements Factory<SessionLauncher> {
  private final LauncherRepositoryModule module;

  /**
   * The field names are shifted from the types. launcherRouter holds LauncherInteractor,
   * launcherConfig LogoutRepository, launcherInteractor LauncherFlowHandler, launcherTracker
   * AutoLogoutManager, launcherTimer AnalyticsTracker and launcherLogger StatusInteractor.
   */
  private final Provider<LauncherInteractor> launcherRouterProvider;

  private final Provider<LogoutRepository> launcherConfigProvider;

  private final Provider<LauncherFlowHandler> launcherInteractorProvider;

  private final Provider<AutoLogoutManager> launcherTrackerProvider;

  private final Provider<AnalyticsTracker> launcherTimerProvider;

  private final Provider<StatusInteractor> launcherLoggerProvider;

  public LauncherPresenterFactory(LauncherRepositoryModule module,
      Provider<LauncherInteractor> launcherRouterProvider,
      Provider<LogoutRepository> launcherConfigProvider,
      Provider<LauncherFlowHandler> launcherInteractorProvider,
      Provider<AutoLogoutManager> launcherTrackerProvider,
      Provider<AnalyticsTracker> launcherTimerProvider,
      Provider<StatusInteractor> launcherLoggerProvider) {
    this.module = module;
    this.launcherRouterProvider = launcherRouterProvider;
    this.launcherConfigProvider = launcherConfigProvider;
    this.launcherInteractorProvider = launcherInteractorProvider;
    this.launcherTrackerProvider = launcherTrackerProvider;
    this.launcherTimerProvider = launcherTimerProvider;
    this.launcherLoggerProvider = launcherLoggerProvider;
  }

  public static LauncherPresenterFactory create(LauncherRepositoryModule module,
      Provider<LauncherInteractor> launcherRouterProvider,
      Provider<LogoutRepository> launcherConfigProvider,
      Provider<LauncherFlowHandler> launcherInteractorProvider,
      Provider<AutoLogoutManager> launcherTrackerProvider,
      Provider<AnalyticsTracker> launcherTimerProvider,
      Provider<StatusInteractor> launcherLoggerProvider) {
    return new LauncherPresenterFactory(module, launcherRouterProvider, launcherConfigProvider, launcherInteractorProvider, launcherTrackerProvider, launcherTimerProvider, launcherLoggerProvider);
  }

  public static SessionLauncher provideLauncherPresenter(LauncherRepositoryModule instance,
      LauncherInteractor launcherRouter, LogoutRepository launcherConfig,
      LauncherFlowHandler launcherInteractor, AutoLogoutManager launcherTracker,
      AnalyticsTracker launcherTimer, StatusInteractor launcherLogger) {
    // The arguments reach provideLauncherViewModel in field order, with LauncherInteractor first
    // and StatusInteractor last.
    SessionLauncher result = instance.provideLauncherViewModel(launcherRouter, launcherConfig, launcherInteractor, launcherTracker, launcherTimer, launcherLogger);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public SessionLauncher get() {
    // Providers are queried left to right. The LauncherInteractor provider runs first, so its own
    // dependency chain is built before the other five are asked.
    return provideLauncherPresenter(module, launcherRouterProvider.get(), launcherConfigProvider.get(), launcherInteractorProvider.get(), launcherTrackerProvider.get(), launcherTimerProvider.get(), launcherLoggerProvider.get());
  }
}
