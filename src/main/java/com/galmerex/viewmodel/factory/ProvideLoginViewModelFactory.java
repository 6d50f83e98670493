/*
 * Produces a ViewModel by passing an AnalyticsTracker, taken from a Provider, to
 * HomeViewModelsModule.provideBoardViewModel. get() fetches the tracker anew on each call and
 * delegates to the static provide. The static provide enforces a non-null result.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.analytics.event.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLoginViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelsModule module;

  private final Provider<AnalyticsTracker> firstProvider;

  public ProvideLoginViewModelFactory(HomeViewModelsModule module,
      Provider<AnalyticsTracker> firstProvider) {
    this.module = module;
    // Kept as a Provider so the tracker is resolved at each get() rather than when the factory is
    // built.
    this.firstProvider = firstProvider;
  }

  @Override
  public ViewModel get() {
    return provide(module, firstProvider.get());
  }

  public static ProvideLoginViewModelFactory create(HomeViewModelsModule module,
      Provider<AnalyticsTracker> firstProvider) {
    return new ProvideLoginViewModelFactory(module, firstProvider);
  }

  public static ViewModel provide(HomeViewModelsModule module, AnalyticsTracker analyticsTracker) {
    // A null from provideBoardViewModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBoardViewModel(analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
