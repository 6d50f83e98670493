/*
 * Builds a ViewModel through SecondaryViewModelsModule.provideOverviewViewModel from an
 * AccountClosureRepository and an ApiCallFactory, each behind its own Provider. get() resolves
 * both on every call and passes them, with the module, to the static provide. The static provide
 * guarantees the result is non-null. Only the module and the providers are kept as state.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.accountclosure.di.AccountClosureRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideStatementViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  private final Provider<AccountClosureRepository> firstProvider;

  private final Provider<ApiCallFactory> secondProvider;

  public ProvideStatementViewModelFactory(SecondaryViewModelsModule module,
      Provider<AccountClosureRepository> firstProvider, Provider<ApiCallFactory> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModel get() {
    // The AccountClosureRepository provider is queried before the ApiCallFactory provider.
    return provide(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideStatementViewModelFactory create(SecondaryViewModelsModule module,
      Provider<AccountClosureRepository> firstProvider,
      Provider<ApiCallFactory> secondProvider) {
    return new ProvideStatementViewModelFactory(module, firstProvider, secondProvider);
  }

  public static ViewModel provide(SecondaryViewModelsModule module,
      AccountClosureRepository accountClosureRepository, ApiCallFactory apiCallFactory) {
    // Throws NullPointerException with this message when provideOverviewViewModel returns null.
    return Preconditions.checkNotNull(module.provideOverviewViewModel(accountClosureRepository, apiCallFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
