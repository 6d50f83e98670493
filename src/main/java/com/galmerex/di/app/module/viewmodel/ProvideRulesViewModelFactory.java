/*
 * Produces a ViewModel through SecondaryViewModelsModule.provideRulesViewModel from a
 * DepositLimitsRepository and an ApiCallFactory. get() resolves the two stored providers and
 * passes them, with the module, to the static provide(), which calls the module and rejects a null
 * result.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.SecondaryViewModelsModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.depositlimits.data.DepositLimitsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the rules ViewModel from SecondaryViewModelsModule. Nothing is cached here, so each get()
 * builds a new instance.
 */
public final class ProvideRulesViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;
  private final Provider<DepositLimitsRepository> depositLimitsRepositoryProvider;
  /**
   * Held as providers so that neither dependency is resolved when the factory is built.
   */
  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public ProvideRulesViewModelFactory(SecondaryViewModelsModule module, Provider<DepositLimitsRepository> depositLimitsRepositoryProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.depositLimitsRepositoryProvider = depositLimitsRepositoryProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  public static ProvideRulesViewModelFactory create(SecondaryViewModelsModule module, Provider<DepositLimitsRepository> depositLimitsRepositoryProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    return new ProvideRulesViewModelFactory(module, depositLimitsRepositoryProvider, apiCallFactoryProvider);
  }

  /**
   * Takes resolved dependencies in the order of provideRulesViewModel, repository first, and adds
   * only a null check.
   */
  public static ViewModel provide(SecondaryViewModelsModule module, DepositLimitsRepository depositLimitsRepository, ApiCallFactory apiCallFactory) {
    ViewModel viewmodel = module.provideRulesViewModel(depositLimitsRepository, apiCallFactory);
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // Each call resolves the repository, then the call factory; if either throws, no ViewModel is
    // built.
    return provide(module, depositLimitsRepositoryProvider.get(), apiCallFactoryProvider.get());
  }
}
