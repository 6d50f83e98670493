package com.galmerex.di.provides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the MessageDispatcher of a MessagesViewModel through the module's getDispatcher binding.
 */
public final class SecondServiceFactory implements Factory<MessagesViewModel.MessageDispatcher> {
  private final MessagesViewModelProvider module;
  private final Provider<MessagesViewModel> dependencyProvider;

  public SecondServiceFactory(MessagesViewModelProvider module,
      Provider<MessagesViewModel> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static SecondServiceFactory create(MessagesViewModelProvider module,
      Provider<MessagesViewModel> dependencyProvider) {
    return new SecondServiceFactory(module, dependencyProvider);
  }

  /**
   * Static form of the binding, callable directly by generated component code.
   */
  public static MessagesViewModel.MessageDispatcher provideSecond(MessagesViewModelProvider instance,
      MessagesViewModel viewModel) {
    // A null dispatcher fails fast here, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getDispatcher(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessagesViewModel.MessageDispatcher get() {
    return provideSecond(module, dependencyProvider.get());
  }
}
