/*
 * Builds MessagesVM.MessageChannels for injection by taking a MessagesVM from its Provider and
 * handing it to the module's getChannels. get() looks up the view model each time it is called,
 * then delegates to the static provideFirst, which can also be called directly with instances the
 * caller already holds.
 */
package com.galmerex.di.provides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the MessageChannels of a MessagesVM through the module's getChannels binding.
 */
public final class FirstServiceFactory implements Factory<MessagesVM.MessageChannels> {
  private final MessagesViewModelProvider module;
  private final Provider<MessagesVM> dependencyProvider;

  public FirstServiceFactory(MessagesViewModelProvider module,
      Provider<MessagesVM> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static FirstServiceFactory create(MessagesViewModelProvider module,
      Provider<MessagesVM> dependencyProvider) {
    return new FirstServiceFactory(module, dependencyProvider);
  }

  public static MessagesVM.MessageChannels provideFirst(MessagesViewModelProvider instance,
      MessagesVM viewModel) {
    // checkNotNull throws a NullPointerException with this message if getChannels returns null, so
    // a caller never receives null from this binding.
    return Preconditions.checkNotNull(instance.getChannels(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessagesVM.MessageChannels get() {
    return provideFirst(module, dependencyProvider.get());
  }
}
