/*
 * Produces a ViewModel for Dagger from a SessionLauncher and an ErrorHandler, which get() fetches
 * from their providers and passes through provideViewModel to
 * HomeViewModelModule.createLauncherViewModel. The static provideViewModel is the only place that
 * calls the module, so a change of module method belongs there.
 */
package com.galmerex.viewmodel.factory;

import com.galmerex.feature.launcher.activity.factory.SessionLauncher;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the launcher ViewModel from HomeViewModelModule, built from SessionLauncher and
 * ErrorHandler.
 */
public final class LauncherViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  /**
   * Held as a provider rather than an instance, so the SessionLauncher is resolved only when get()
   * runs.
   */
  private final Provider<SessionLauncher> launcherRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LauncherViewModelFactory(HomeViewModelModule module,
      Provider<SessionLauncher> launcherRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.launcherRepositoryProvider = launcherRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ViewModel get() {
    // The launcher is resolved before the error handler.
    return provideViewModel(module, launcherRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static LauncherViewModelFactory create(HomeViewModelModule module,
      Provider<SessionLauncher> launcherRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LauncherViewModelFactory(module, launcherRepositoryProvider, errorHandlerProvider);
  }

  public static ViewModel provideViewModel(HomeViewModelModule instance,
      SessionLauncher launcherRepository, ErrorHandler errorHandler) {
    // A null from createLauncherViewModel surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createLauncherViewModel(launcherRepository, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
