/*
 * Turns a TransactionsListViewModel into an ActionDetails. get() resolves the view model and
 * passes it, with the stored TransactionsListProviders, to provideActionDetails, which calls
 * getSelectionHandler on the module. The static method needs no factory instance.
 */
package com.galmerex.di.wallet;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory supplies the ActionDetails that TransactionsListProviders builds from the
 * TransactionsListViewModel.
 */
public final class ProvidesActionDetailsFactory implements Factory<ActionDetails> {
  private final TransactionsListProviders module;

  private final Provider<TransactionsListViewModel> provider;

  public ProvidesActionDetailsFactory(TransactionsListProviders module, Provider<TransactionsListViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ActionDetails provideActionDetails(TransactionsListProviders instance,
      TransactionsListViewModel activityComponent) {
    // The backing module method is getSelectionHandler, not a name that matches ActionDetails. A
    // null result throws with the given message rather than reaching the consumer.
    return Preconditions.checkNotNull(instance.getSelectionHandler(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesActionDetailsFactory create(TransactionsListProviders module,
      Provider<TransactionsListViewModel> provider) {
    return new ProvidesActionDetailsFactory(module, provider);
  }

  @Override
  public ActionDetails get() {
    // The provider is resolved per call, so any caching depends on the TransactionsListViewModel provider.
    return provideActionDetails(module, provider.get());
  }
}
