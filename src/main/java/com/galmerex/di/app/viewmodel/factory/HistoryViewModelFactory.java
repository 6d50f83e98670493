/*
 * Supplies the ViewModel from provideHistoryViewModel of the secondary module, built from a
 * SelfExclusionRepository and an ApiCallFactory. Each get() resolves both through their providers
 * in that order and passes them to the static provideViewModel, which rejects a null result from
 * the module. No instance is cached here, so every get() calls the module again.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.SecondaryViewModelsModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.selfexclusion.api.SelfExclusionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  /**
   * Kept unresolved so the repository is fetched only when a ViewModel is requested, not when the
   * factory is built.
   */
  private final Provider<SelfExclusionRepository> selfExclusionRepositoryProvider;

  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public HistoryViewModelFactory(SecondaryViewModelsModule module,
      Provider<SelfExclusionRepository> selfExclusionRepositoryProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.selfExclusionRepositoryProvider = selfExclusionRepositoryProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  public static HistoryViewModelFactory create(SecondaryViewModelsModule module,
      Provider<SelfExclusionRepository> selfExclusionRepositoryProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    return new HistoryViewModelFactory(module, selfExclusionRepositoryProvider, apiCallFactoryProvider);
  }

  public static ViewModel provideViewModel(SecondaryViewModelsModule module,
      SelfExclusionRepository selfExclusionRepository, ApiCallFactory apiCallFactory) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideHistoryViewModel(selfExclusionRepository, apiCallFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, selfExclusionRepositoryProvider.get(), apiCallFactoryProvider.get());
  }
}
