/*
 * Produces a ViewModel for Dagger by fetching a WageringLimitsRepository and an ApiCallFactory and
 * handing them to SecondaryViewModelsModule.provideFormViewModel. get() resolves both providers,
 * in that order, on every call and delegates to the static provideViewModel, which callers holding
 * the two dependencies can also use directly.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.limits.wagering.WageringLimitsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the leaderboard ViewModel from SecondaryViewModelsModule, built from WageringLimitsRepository
 * and ApiCallFactory.
 */
public final class LeaderboardViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  /**
   * Supplies the WageringLimitsRepository that becomes the first argument to provideFormViewModel.
   */
  private final Provider<WageringLimitsRepository> leaderboardRepositoryProvider;

  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public LeaderboardViewModelFactory(SecondaryViewModelsModule module,
      Provider<WageringLimitsRepository> leaderboardRepositoryProvider,
      Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, leaderboardRepositoryProvider.get(), apiCallFactoryProvider.get());
  }

  public static LeaderboardViewModelFactory create(SecondaryViewModelsModule module,
      Provider<WageringLimitsRepository> leaderboardRepositoryProvider,
      Provider<ApiCallFactory> apiCallFactoryProvider) {
    // Equivalent to calling the constructor with the same three arguments.
    return new LeaderboardViewModelFactory(module, leaderboardRepositoryProvider, apiCallFactoryProvider);
  }

  public static ViewModel provideViewModel(SecondaryViewModelsModule instance,
      WageringLimitsRepository leaderboardRepository, ApiCallFactory apiCallFactory) {
    // checkNotNull converts a null from provideFormViewModel into a NullPointerException with this
    // message, so get() never hands Dagger a null.
    return Preconditions.checkNotNull(instance.provideFormViewModel(leaderboardRepository, apiCallFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
