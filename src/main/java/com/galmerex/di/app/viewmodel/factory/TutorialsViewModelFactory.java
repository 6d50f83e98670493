/*
 * Creates the ViewModel from the secondary module's provideTutorialsViewModel, passing it an
 * AnalyticsTracker; get() resolves the tracker from its provider and delegates to the static
 * provideViewModel, which fails with NullPointerException if the module returns null.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.SecondaryViewModelsModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorialsViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  /**
   * Resolved per get() rather than at construction, so no tracker is obtained until a ViewModel is
   * requested.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TutorialsViewModelFactory(SecondaryViewModelsModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static TutorialsViewModelFactory create(SecondaryViewModelsModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Equivalent to the constructor.
    return new TutorialsViewModelFactory(module, analyticsTrackerProvider);
  }

  public static ViewModel provideViewModel(SecondaryViewModelsModule module, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(module.provideTutorialsViewModel(analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, analyticsTrackerProvider.get());
  }
}
