/*
 * Supplies MessagesVM.MessageDispatcher for injection: get() pulls a MessagesVM from its Provider
 * and passes it, with the stored module, to provideSecond, which calls getDispatcher. The module
 * is fixed when the factory is built, while the view model is looked up again on every get().
 */
package com.galmerex.di.provides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the MessageDispatcher of a MessagesVM through the module's getDispatcher binding.
 */
public final class SecondServiceFactory implements Factory<MessagesVM.MessageDispatcher> {
  private final MessagesViewModelProvider module;
  private final Provider<MessagesVM> dependencyProvider;

  public SecondServiceFactory(MessagesViewModelProvider module,
      Provider<MessagesVM> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static SecondServiceFactory create(MessagesViewModelProvider module,
      Provider<MessagesVM> dependencyProvider) {
    return new SecondServiceFactory(module, dependencyProvider);
  }

  public static MessagesVM.MessageDispatcher provideSecond(MessagesViewModelProvider instance,
      MessagesVM viewModel) {
    // A null from getDispatcher becomes a NullPointerException carrying this message instead of
    // being passed on to the caller.
    return Preconditions.checkNotNull(instance.getDispatcher(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessagesVM.MessageDispatcher get() {
    return provideSecond(module, dependencyProvider.get());
  }
}
