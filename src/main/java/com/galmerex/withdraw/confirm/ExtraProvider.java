/*
 * Supplies WithdrawViewModel.WithdrawEvents as a Dagger Factory. get fetches a WithdrawViewModel
 * from dependencyProvider and passes it to getEvents on the held WithdrawViewModelProvider.
 * provideExtra exposes the same lookup statically for code that already has the view model.
 */
package com.galmerex.withdraw.confirm;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraProvider implements Factory<WithdrawViewModel.WithdrawEvents> {
  private final WithdrawViewModelProvider withdrawViewModelProvider;

  private final Provider<WithdrawViewModel> dependencyProvider;

  public ExtraProvider(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<WithdrawViewModel> dependencyProvider) {
    this.withdrawViewModelProvider = withdrawViewModelProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ExtraProvider create(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<WithdrawViewModel> dependencyProvider) {
    return new ExtraProvider(withdrawViewModelProvider, dependencyProvider);
  }

  public static WithdrawViewModel.WithdrawEvents provideExtra(WithdrawViewModelProvider instance,
      WithdrawViewModel dependency) {
    WithdrawViewModel.WithdrawEvents events = instance.getEvents(dependency);
    // If getEvents returns null, a NullPointerException with this message is thrown, so callers
    // never get null events.
    Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }

  @Override
  public WithdrawViewModel.WithdrawEvents get() {
    // The view model is requested from dependencyProvider on every call, and no events object is
    // kept here.
    return provideExtra(withdrawViewModelProvider, dependencyProvider.get());
  }
}
