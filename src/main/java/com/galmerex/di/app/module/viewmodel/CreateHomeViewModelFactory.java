/*
 * Produces a ViewModel by passing a NotificationRepository and an AnalyticsTracker to
 * HomeViewModelModule.createHomeViewModel. The constructor and the static create() both just store
 * the module and the two providers. get() resolves the providers on each call and goes through the
 * static provide(), which turns a null module result into a NullPointerException.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.HomeViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.network.factory.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateHomeViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;
  private final Provider<NotificationRepository> notificationRepositoryProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CreateHomeViewModelFactory(HomeViewModelModule module, Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static CreateHomeViewModelFactory create(HomeViewModelModule module,
      Provider<NotificationRepository> notificationRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateHomeViewModelFactory(module, notificationRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called without providers; the argument order
   * matches createHomeViewModel, with the notification repository first.
   */
  public static ViewModel provide(HomeViewModelModule module, NotificationRepository notificationRepository,
      AnalyticsTracker analyticsTracker) {
    ViewModel viewmodel = module.createHomeViewModel(notificationRepository, analyticsTracker);
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // Each call asks both providers again, so whether the same repository or tracker instance is
    // reused depends on the providers, not on this factory.
    return provide(module, notificationRepositoryProvider.get(), analyticsTrackerProvider.get());
  }
}
