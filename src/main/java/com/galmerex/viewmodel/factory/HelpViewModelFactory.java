package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.screens.help.ui.data.HelpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the help ViewModel from AccountViewModelModule, using HelpRepository.
 */
public final class HelpViewModelFactory implements Factory<ViewModel> {
  private final AccountViewModelModule module;

  private final Provider<HelpRepository> helpRepositoryProvider;

  public HelpViewModelFactory(AccountViewModelModule module,
      Provider<HelpRepository> helpRepositoryProvider) {
    this.module = module;
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves the repository anew through its provider.
    return provideViewModel(module, helpRepositoryProvider.get());
  }

  public static HelpViewModelFactory create(AccountViewModelModule module,
      Provider<HelpRepository> helpRepositoryProvider) {
    return new HelpViewModelFactory(module, helpRepositoryProvider);
  }

  /**
   * A null ViewModel from the module is rejected with NullPointerException.
   */
  public static ViewModel provideViewModel(AccountViewModelModule instance, HelpRepository helpRepository) {
    return Preconditions.checkNotNull(instance.provideHelpViewModel(helpRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
