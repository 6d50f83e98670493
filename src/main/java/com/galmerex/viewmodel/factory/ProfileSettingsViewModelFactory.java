package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.screens.profile.settings.ui.data.ProfileSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the profile settings ViewModel from AccountViewModelModule. Its only dependency is
 * ProfileSettingsRepository.
 */
public final class ProfileSettingsViewModelFactory implements Factory<ViewModel> {
  private final AccountViewModelModule module;

  private final Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider;

  public ProfileSettingsViewModelFactory(AccountViewModelModule module,
      Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider) {
    this.module = module;
    this.profileSettingsRepositoryProvider = profileSettingsRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // The repository provider is called on each get(), not at construction, so a missing binding
    // surfaces only here.
    return provideViewModel(module, profileSettingsRepositoryProvider.get());
  }

  public static ProfileSettingsViewModelFactory create(AccountViewModelModule module,
      Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider) {
    return new ProfileSettingsViewModelFactory(module, profileSettingsRepositoryProvider);
  }

  /**
   * Wraps the module call so a null return becomes a NullPointerException with the given message.
   */
  public static ViewModel provideViewModel(AccountViewModelModule instance,
      ProfileSettingsRepository profileSettingsRepository) {
    return Preconditions.checkNotNull(instance.provideProfileSettingsViewModel(profileSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
