/*
 * Supplies a LogoutViewModel to Dagger by handing a ViewModelProvider.Factory and an
 * AppCompatActivity to the module's provideViewModel method. Both inputs stay behind providers
 * until get(), which resolves them and delegates to the static provideViewModel. create() only
 * wraps the constructor.
 */
package com.galmerex.account;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModuleProvideViewModelFactory implements Factory<LogoutViewModel> {
  private final LogoutProviders module;

  private final Provider<ViewModelProvider.Factory> factory;

  private final Provider<AppCompatActivity> activity;

  public AccountModuleProvideViewModelFactory(LogoutProviders module,
      Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity) {
    this.module = module;
    this.factory = factory;
    this.activity = activity;
  }

  public static LogoutViewModel provideViewModel(LogoutProviders module,
      ViewModelProvider.Factory factory, AppCompatActivity activity) {
    LogoutViewModel viewModel = module.provideViewModel(factory, activity);
    // A null view model from the module stops here with a NullPointerException instead of reaching
    // the code that asked for it.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public LogoutViewModel get() {
    // Java evaluates the arguments left to right, so the factory provider is called before the
    // activity provider, and both are called again on every get().
    return provideViewModel(module, factory.get(), activity.get());
  }

  public static AccountModuleProvideViewModelFactory create(LogoutProviders module,
      Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity) {
    return new AccountModuleProvideViewModelFactory(module, factory, activity);
  }
}
