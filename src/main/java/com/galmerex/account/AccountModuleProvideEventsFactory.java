/*
 * Supplies LogoutViewModel.LogoutEvents to Dagger by taking a LogoutViewModel from the injected
 * provider and passing it to the module's provideEvents method. get() delegates to the static
 * provideEvents, and create() builds the factory from the same module and provider.
 */
package com.galmerex.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModuleProvideEventsFactory implements Factory<LogoutViewModel.LogoutEvents> {
  private final LogoutProviders module;

  private final Provider<LogoutViewModel> provider;

  public AccountModuleProvideEventsFactory(LogoutProviders module,
      Provider<LogoutViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LogoutViewModel.LogoutEvents provideEvents(LogoutProviders module,
      LogoutViewModel viewModel) {
    LogoutViewModel.LogoutEvents events = module.provideEvents(viewModel);
    // If the module returns null, this throws a NullPointerException with this message, so a null
    // is never injected.
    Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }

  @Override
  public LogoutViewModel.LogoutEvents get() {
    // The view model is resolved on each get() call rather than held by the factory.
    return provideEvents(module, provider.get());
  }

  public static AccountModuleProvideEventsFactory create(LogoutProviders module,
      Provider<LogoutViewModel> provider) {
    return new AccountModuleProvideEventsFactory(module, provider);
  }
}
