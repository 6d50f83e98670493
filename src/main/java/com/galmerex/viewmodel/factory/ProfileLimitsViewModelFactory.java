/*
 * Produces a ViewModel for Dagger from a ProfileRepository and an ErrorHandler, which get()
 * fetches from their providers and hands to SecondaryViewModelsModule.provideResultViewModel
 * through the static provideViewModel. The providers are resolved on every get(), repository
 * first, and nothing is cached in the factory.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.profile.details.module.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the profile limits ViewModel from SecondaryViewModelsModule, built from
 * ProfileRepository and ErrorHandler.
 */
public final class ProfileLimitsViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  private final Provider<ProfileRepository> profileLimitsRepositoryProvider;

  /**
   * Supplies the ErrorHandler passed as the second argument.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  public ProfileLimitsViewModelFactory(SecondaryViewModelsModule module,
      Provider<ProfileRepository> profileLimitsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.profileLimitsRepositoryProvider = profileLimitsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ViewModel get() {
    // Argument order matters because provideViewModel takes the repository first and the
    // ErrorHandler second.
    return provideViewModel(module, profileLimitsRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static ProfileLimitsViewModelFactory create(SecondaryViewModelsModule module,
      Provider<ProfileRepository> profileLimitsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ProfileLimitsViewModelFactory(module, profileLimitsRepositoryProvider, errorHandlerProvider);
  }

  public static ViewModel provideViewModel(SecondaryViewModelsModule instance,
      ProfileRepository profileLimitsRepository, ErrorHandler errorHandler) {
    // A null from provideResultViewModel is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideResultViewModel(profileLimitsRepository, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
