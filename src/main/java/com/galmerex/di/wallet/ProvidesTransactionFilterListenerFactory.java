package com.galmerex.di.wallet;

import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory supplies the TransactionFilterListener that WalletModule builds from the same
 * ActivityComponent.
 */
public final class ProvidesTransactionFilterListenerFactory implements Factory<TransactionListContract.TransactionFilterListener> {
  private final WalletModule module;

  private final Provider<ActivityComponent> provider;

  public ProvidesTransactionFilterListenerFactory(WalletModule module, Provider<ActivityComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TransactionListContract.TransactionFilterListener get() {
    // The provider is resolved at call time, not in the constructor, so the component graph can be
    // built before the ActivityComponent exists.
    return provideTransactionFilterListener(module, provider.get());
  }

  public static ProvidesTransactionFilterListenerFactory create(WalletModule module,
      Provider<ActivityComponent> provider) {
    return new ProvidesTransactionFilterListenerFactory(module, provider);
  }

  public static TransactionListContract.TransactionFilterListener provideTransactionFilterListener(WalletModule instance,
      ActivityComponent activityComponent) {
    // A null listener throws here instead of being injected, since the @Provides method is
    // non-@Nullable.
    return Preconditions.checkNotNull(instance.provideTransactionFilterListener(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
