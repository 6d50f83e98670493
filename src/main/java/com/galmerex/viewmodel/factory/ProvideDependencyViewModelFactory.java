/*
 * Wires HomeViewModelModule into Dagger's Factory contract. The stored module and a single
 * Provider are kept so that get() can resolve the repository lazily at each request instead of at
 * construction. Callers that already hold a repository can skip the Provider by calling the static
 * provide directly.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.exclusion.status.ExclusionStatusRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ViewModel from HomeViewModelModule.createFavoritesViewModel, given a single
 * ExclusionStatusRepository.
 */
public final class ProvideDependencyViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  private final Provider<ExclusionStatusRepository> firstProvider;

  public ProvideDependencyViewModelFactory(HomeViewModelModule module,
      Provider<ExclusionStatusRepository> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public ViewModel get() {
    // The repository is looked up anew on every call, so whether instances are shared depends on
    // the Provider's own scoping.
    return provide(module, firstProvider.get());
  }

  public static ProvideDependencyViewModelFactory create(HomeViewModelModule module,
      Provider<ExclusionStatusRepository> firstProvider) {
    return new ProvideDependencyViewModelFactory(module, firstProvider);
  }

  public static ViewModel provide(HomeViewModelModule module,
      ExclusionStatusRepository viewModelDependency) {
    // Throws NullPointerException with this message when createFavoritesViewModel returns null.
    return Preconditions.checkNotNull(module.createFavoritesViewModel(viewModelDependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
