package com.galmerex.di.provides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the MessageChannels of a MessagesViewModel through the module's getChannels binding.
 */
public final class FirstServiceFactory implements Factory<MessagesViewModel.MessageChannels> {
  private final MessagesViewModelProvider module;
  private final Provider<MessagesViewModel> dependencyProvider;

  public FirstServiceFactory(MessagesViewModelProvider module,
      Provider<MessagesViewModel> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static FirstServiceFactory create(MessagesViewModelProvider module,
      Provider<MessagesViewModel> dependencyProvider) {
    return new FirstServiceFactory(module, dependencyProvider);
  }

  /**
   * Static entry point that lets generated components call the binding without a factory instance.
   */
  public static MessagesViewModel.MessageChannels provideFirst(MessagesViewModelProvider instance,
      MessagesViewModel viewModel) {
    // A null from getChannels fails here with a NullPointerException carrying this message,
    // instead of being injected.
    return Preconditions.checkNotNull(instance.getChannels(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessagesViewModel.MessageChannels get() {
    return provideFirst(module, dependencyProvider.get());
  }
}
