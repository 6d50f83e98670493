package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.feature.launcher.activity.data.LauncherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the launcher ViewModel from AppViewModelModule, built from LauncherRepository and
 * ErrorHandler.
 */
public final class LauncherViewModelFactory implements Factory<ViewModel> {
  private final AppViewModelModule module;

  private final Provider<LauncherRepository> launcherRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LauncherViewModelFactory(AppViewModelModule module,
      Provider<LauncherRepository> launcherRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.launcherRepositoryProvider = launcherRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ViewModel get() {
    // Both providers are queried per call in parameter order; this class keeps no instance.
    return provideViewModel(module, launcherRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static LauncherViewModelFactory create(AppViewModelModule module,
      Provider<LauncherRepository> launcherRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LauncherViewModelFactory(module, launcherRepositoryProvider, errorHandlerProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException with the given message.
   */
  public static ViewModel provideViewModel(AppViewModelModule instance,
      LauncherRepository launcherRepository, ErrorHandler errorHandler) {
    return Preconditions.checkNotNull(instance.provideLauncherViewModel(launcherRepository, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
