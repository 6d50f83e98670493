package com.galmerex.di.wallet;

import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is a Dagger factory that hands out the TransactionListView built by WalletModule from the
 * ActivityComponent.
 */
public final class ProvidesTransactionListViewFactory implements Factory<TransactionListContract.TransactionListView> {
  private final WalletModule module;

  private final Provider<ActivityComponent> provider;

  public ProvidesTransactionListViewFactory(WalletModule module, Provider<ActivityComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TransactionListContract.TransactionListView get() {
    // The ActivityComponent is fetched fresh from its provider on each get(), so any scoping comes
    // from that provider.
    return provideTransactionListView(module, provider.get());
  }

  public static ProvidesTransactionListViewFactory create(WalletModule module,
      Provider<ActivityComponent> provider) {
    return new ProvidesTransactionListViewFactory(module, provider);
  }

  public static TransactionListContract.TransactionListView provideTransactionListView(WalletModule instance,
      ActivityComponent activityComponent) {
    // A null from the module fails here with a NullPointerException, because the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNull(instance.provideTransactionListView(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
