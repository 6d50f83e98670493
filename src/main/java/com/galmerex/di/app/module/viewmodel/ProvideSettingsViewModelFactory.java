/*
 * Hands a SettingsRepository to SecondaryViewModelsModule.provideSettingsViewModel and returns the
 * result as a ViewModel. get() resolves the repository from its stored provider and delegates to
 * the static provide(), which makes the module call and rejects null.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.SecondaryViewModelsModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.gamingcontrols.di.presentation.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the settings ViewModel from SecondaryViewModelsModule. Every get() creates a new instance.
 */
public final class ProvideSettingsViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;
  /**
   * A provider rather than a value, so the repository is fetched at each get() and never at
   * construction.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProvideSettingsViewModelFactory(SecondaryViewModelsModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static ProvideSettingsViewModelFactory create(SecondaryViewModelsModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProvideSettingsViewModelFactory(module, settingsRepositoryProvider);
  }

  public static ViewModel provide(SecondaryViewModelsModule module, SettingsRepository settingsRepository) {
    ViewModel viewmodel = module.provideSettingsViewModel(settingsRepository);
    // A null from the module becomes a NullPointerException carrying this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // One provider lookup and one module call happen per invocation.
    return provide(module, settingsRepositoryProvider.get());
  }
}
