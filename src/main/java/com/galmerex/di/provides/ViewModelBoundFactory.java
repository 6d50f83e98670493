/*
 * Supplies MessagesVM for injection by resolving a ViewModelProvider.Factory and an
 * AppCompatActivity on each get() and passing both to the module's provideViewModel.
 * FirstServiceFactory and SecondServiceFactory each take a Provider<MessagesVM>, the type built
 * here, to reach the view model's channels and dispatcher.
 */
package com.galmerex.di.provides;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains a MessagesVM through the module, using a ViewModelProvider.Factory and the
 * activity it is bound to.
 */
public final class ViewModelBoundFactory implements Factory<MessagesVM> {
  private final MessagesViewModelProvider module;
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<AppCompatActivity> activityProvider;

  public ViewModelBoundFactory(MessagesViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  public static ViewModelBoundFactory create(MessagesViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ViewModelBoundFactory(module, factoryProvider, activityProvider);
  }

  public static MessagesVM provideViewModel(MessagesViewModelProvider instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than returning it.
    return Preconditions.checkNotNull(instance.provideViewModel(viewModelFactory, activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessagesVM get() {
    // The factory is resolved before the activity because Java evaluates arguments left to right.
    // Both are fetched on every call, and nothing is cached in this class.
    return provideViewModel(module, factoryProvider.get(), activityProvider.get());
  }
}
