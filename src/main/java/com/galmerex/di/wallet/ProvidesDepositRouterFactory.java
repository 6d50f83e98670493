/*
 * Derives a DepositRouter from a TransactionsListViewModel. get() resolves the view model, and the
 * static provideDepositRouter calls getDetailsHandler on the stored TransactionsListProviders with
 * it. The factory holds only the module and the provider, both set once in the constructor.
 */
package com.galmerex.di.wallet;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory supplies the DepositRouter that TransactionsListProviders derives from the
 * TransactionsListViewModel.
 */
public final class ProvidesDepositRouterFactory implements Factory<DepositRouter> {
  private final TransactionsListProviders module;

  private final Provider<TransactionsListViewModel> provider;

  public ProvidesDepositRouterFactory(TransactionsListProviders module, Provider<TransactionsListViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DepositRouter provideDepositRouter(TransactionsListProviders instance,
      TransactionsListViewModel activityComponent) {
    // getDetailsHandler is the module method behind this binding. A null result throws with the
    // given message instead of being injected.
    return Preconditions.checkNotNull(instance.getDetailsHandler(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesDepositRouterFactory create(TransactionsListProviders module,
      Provider<TransactionsListViewModel> provider) {
    return new ProvidesDepositRouterFactory(module, provider);
  }

  @Override
  public DepositRouter get() {
    // Each get() delegates to the static method with a freshly resolved TransactionsListViewModel.
    return provideDepositRouter(module, provider.get());
  }
}
