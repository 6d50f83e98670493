/*
 * Produces a ViewModel for Dagger by fetching an Injector and passing it to
 * SecondaryViewModelsModule.provideBalanceViewModel, either through get() or directly through the
 * static provideViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.activity.Injector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the help ViewModel from SecondaryViewModelsModule, using Injector.
 */
public final class HelpViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  private final Provider<Injector> helpRepositoryProvider;

  public HelpViewModelFactory(SecondaryViewModelsModule module,
      Provider<Injector> helpRepositoryProvider) {
    this.module = module;
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // The Injector provider is queried on every get(); any reuse of the Injector depends on that
    // provider's scope.
    return provideViewModel(module, helpRepositoryProvider.get());
  }

  public static HelpViewModelFactory create(SecondaryViewModelsModule module,
      Provider<Injector> helpRepositoryProvider) {
    return new HelpViewModelFactory(module, helpRepositoryProvider);
  }

  public static ViewModel provideViewModel(SecondaryViewModelsModule instance, Injector helpRepository) {
    // A null from provideBalanceViewModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBalanceViewModel(helpRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
