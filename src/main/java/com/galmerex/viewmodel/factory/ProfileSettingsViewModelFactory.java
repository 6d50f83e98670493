/*
 * Produces a ViewModel for Dagger by fetching an AuthRepository and passing it to
 * SecondaryViewModelsModule.provideStatusViewModel; get() resolves it on every call and defers to
 * the static provideViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.profile.settings.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the profile settings ViewModel from SecondaryViewModelsModule. Its only dependency is
 * AuthRepository.
 */
public final class ProfileSettingsViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  /**
   * Held as a provider so the AuthRepository is obtained only when a ViewModel is requested.
   */
  private final Provider<AuthRepository> profileSettingsRepositoryProvider;

  public ProfileSettingsViewModelFactory(SecondaryViewModelsModule module,
      Provider<AuthRepository> profileSettingsRepositoryProvider) {
    this.module = module;
    this.profileSettingsRepositoryProvider = profileSettingsRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, profileSettingsRepositoryProvider.get());
  }

  public static ProfileSettingsViewModelFactory create(SecondaryViewModelsModule module,
      Provider<AuthRepository> profileSettingsRepositoryProvider) {
    // Static form of the constructor, taking the same module and provider.
    return new ProfileSettingsViewModelFactory(module, profileSettingsRepositoryProvider);
  }

  public static ViewModel provideViewModel(SecondaryViewModelsModule instance,
      AuthRepository profileSettingsRepository) {
    // checkNotNull throws a NullPointerException with this message if provideStatusViewModel
    // returns null.
    return Preconditions.checkNotNull(instance.provideStatusViewModel(profileSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
