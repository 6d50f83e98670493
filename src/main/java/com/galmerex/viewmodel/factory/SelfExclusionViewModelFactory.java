/*
 * Produces a ViewModel for Dagger by fetching a SelfExclusionRepository, an AnalyticsTracker and
 * an ApiCallFactory, in that order, and passing them to
 * SecondaryViewModelsModule.provideSelfExclusionViewModel. get() resolves all three providers on
 * every call and delegates to the static provideViewModel, which also serves callers that already
 * hold the dependencies.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.feature.selfExclusion.activity.injection.SelfExclusionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the self-exclusion ViewModel from SecondaryViewModelsModule. The field names do not match
 * their types; go by the types: repository, AnalyticsTracker, ApiCallFactory.
 */
public final class SelfExclusionViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  private final Provider<SelfExclusionRepository> selfExclusionPresenterProvider;

  /**
   * Supplies the AnalyticsTracker, passed as the second argument.
   */
  private final Provider<AnalyticsTracker> bettingPresenterProvider;

  /**
   * Supplies the ApiCallFactory, passed as the third argument.
   */
  private final Provider<ApiCallFactory> limitsPresenterProvider;

  public SelfExclusionViewModelFactory(SecondaryViewModelsModule module,
      Provider<SelfExclusionRepository> selfExclusionPresenterProvider,
      Provider<AnalyticsTracker> bettingPresenterProvider,
      Provider<ApiCallFactory> limitsPresenterProvider) {
    this.module = module;
    this.selfExclusionPresenterProvider = selfExclusionPresenterProvider;
    this.bettingPresenterProvider = bettingPresenterProvider;
    this.limitsPresenterProvider = limitsPresenterProvider;
  }

  @Override
  public ViewModel get() {
    // The three providers are called left to right, matching provideViewModel's parameter order of
    // repository, tracker, then ApiCallFactory.
    return provideViewModel(module, selfExclusionPresenterProvider.get(), bettingPresenterProvider.get(), limitsPresenterProvider.get());
  }

  public static SelfExclusionViewModelFactory create(SecondaryViewModelsModule module,
      Provider<SelfExclusionRepository> selfExclusionPresenterProvider,
      Provider<AnalyticsTracker> bettingPresenterProvider,
      Provider<ApiCallFactory> limitsPresenterProvider) {
    // Equivalent to the constructor with the same arguments in the same order.
    return new SelfExclusionViewModelFactory(module, selfExclusionPresenterProvider, bettingPresenterProvider, limitsPresenterProvider);
  }

  public static ViewModel provideViewModel(SecondaryViewModelsModule instance, SelfExclusionRepository selfExclusionRepository,
      AnalyticsTracker bettingConfig, ApiCallFactory limitsConfig) {
    // A null from provideSelfExclusionViewModel is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSelfExclusionViewModel(selfExclusionRepository, bettingConfig, limitsConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
