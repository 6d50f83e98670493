/*
 * Dagger factory that builds a ViewModel by resolving four dependencies from providers and passing
 * them to HomeViewModelModule.createLiveChatViewModel. The module is fixed at construction, while
 * the providers are queried only inside get(), so every call fetches fresh dependency values and
 * asks the module for a new result. A null result from the module is rejected rather than returned
 * to the caller.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.account.LogoutRepository;
import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.chat.visitor.VisitorInfoUpdater;
import com.galmerex.di.response.ApiCallFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposedViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  /**
   * Go by each provider's type, not its name: this one supplies the LogoutRepository, and the next
   * three supply the AnalyticsTracker, VisitorInfoUpdater and ApiCallFactory, which reach the
   * module in that order.
   */
  private final Provider<LogoutRepository> settingsProvider;

  private final Provider<AnalyticsTracker> storageProvider;

  private final Provider<VisitorInfoUpdater> networkProvider;

  private final Provider<ApiCallFactory> analyticsProvider;

  public ComposedViewModelFactory(HomeViewModelModule module,
      Provider<LogoutRepository> settingsProvider,
      Provider<AnalyticsTracker> storageProvider,
      Provider<VisitorInfoUpdater> networkProvider,
      Provider<ApiCallFactory> analyticsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ComposedViewModelFactory create(HomeViewModelModule module,
      Provider<LogoutRepository> settingsProvider,
      Provider<AnalyticsTracker> storageProvider,
      Provider<VisitorInfoUpdater> networkProvider,
      Provider<ApiCallFactory> analyticsProvider) {
    return new ComposedViewModelFactory(module, settingsProvider, storageProvider, networkProvider, analyticsProvider);
  }

  public static ViewModel provideViewModel(HomeViewModelModule instance, LogoutRepository settings,
      AnalyticsTracker storage, VisitorInfoUpdater network, ApiCallFactory analytics) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.createLiveChatViewModel(settings, storage, network, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, settingsProvider.get(), storageProvider.get(), networkProvider.get(), analyticsProvider.get());
  }
}
