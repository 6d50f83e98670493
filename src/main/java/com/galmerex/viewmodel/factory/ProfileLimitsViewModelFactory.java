package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.screens.profile.limits.ui.data.ProfileLimitsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the profile limits ViewModel from AccountViewModelModule, built from
 * ProfileLimitsRepository and ErrorHandler.
 */
public final class ProfileLimitsViewModelFactory implements Factory<ViewModel> {
  private final AccountViewModelModule module;

  private final Provider<ProfileLimitsRepository> profileLimitsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ProfileLimitsViewModelFactory(AccountViewModelModule module,
      Provider<ProfileLimitsRepository> profileLimitsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.profileLimitsRepositoryProvider = profileLimitsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ViewModel get() {
    // The repository is fetched before the error handler. Both are resolved on each call and never
    // at construction.
    return provideViewModel(module, profileLimitsRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static ProfileLimitsViewModelFactory create(AccountViewModelModule module,
      Provider<ProfileLimitsRepository> profileLimitsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ProfileLimitsViewModelFactory(module, profileLimitsRepositoryProvider, errorHandlerProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the given message, so callers
   * never receive null.
   */
  public static ViewModel provideViewModel(AccountViewModelModule instance,
      ProfileLimitsRepository profileLimitsRepository, ErrorHandler errorHandler) {
    return Preconditions.checkNotNull(instance.provideProfileLimitsViewModel(profileLimitsRepository, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
