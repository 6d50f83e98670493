/*
 * Supplies LogoutViewModel.LogoutActions to Dagger by taking a LogoutViewModel from the injected
 * provider and passing it to the module's provideActions method. get() delegates to the static
 * provideActions, which callers that already hold a view model can also use, and create() builds
 * the factory.
 */
package com.galmerex.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModuleProvideActionsFactory implements Factory<LogoutViewModel.LogoutActions> {
  private final LogoutProviders module;

  private final Provider<LogoutViewModel> provider;

  public AccountModuleProvideActionsFactory(LogoutProviders module,
      Provider<LogoutViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LogoutViewModel.LogoutActions provideActions(LogoutProviders module,
      LogoutViewModel viewModel) {
    LogoutViewModel.LogoutActions actions = module.provideActions(viewModel);
    // A null from the module fails here with a NullPointerException carrying this message, so a
    // null is never injected.
    Preconditions.checkNotNull(actions, "Cannot return null from a non-@Nullable @Provides method");
    return actions;
  }

  @Override
  public LogoutViewModel.LogoutActions get() {
    // The view model is fetched when get() runs, not when the factory is built.
    return provideActions(module, provider.get());
  }

  public static AccountModuleProvideActionsFactory create(LogoutProviders module,
      Provider<LogoutViewModel> provider) {
    return new AccountModuleProvideActionsFactory(module, provider);
  }
}
