package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.feature.home.data.ViewModelDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ViewModel from HomeViewModelModule.createDependencyViewModel, given a single
 * ViewModelDependency.
 */
public final class ProvideDependencyViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  private final Provider<ViewModelDependency> firstProvider;

  public ProvideDependencyViewModelFactory(HomeViewModelModule module,
      Provider<ViewModelDependency> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public ViewModel get() {
    // Fetches the dependency on each call, so every get() builds a new ViewModel.
    return provide(module, firstProvider.get());
  }

  public static ProvideDependencyViewModelFactory create(HomeViewModelModule module,
      Provider<ViewModelDependency> firstProvider) {
    return new ProvideDependencyViewModelFactory(module, firstProvider);
  }

  public static ViewModel provide(HomeViewModelModule module,
      ViewModelDependency viewModelDependency) {
    // Throws NullPointerException with this message when createDependencyViewModel returns null.
    return Preconditions.checkNotNull(module.createDependencyViewModel(viewModelDependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
