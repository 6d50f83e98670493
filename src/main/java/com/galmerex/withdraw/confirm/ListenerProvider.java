/*
 * Supplies WithdrawViewModel.WithdrawState as a Dagger Factory. get fetches a WithdrawViewModel
 * from dependencyProvider and passes it to getState on the held WithdrawViewModelProvider.
 * provideListener runs the same lookup as a static call for code that already has the view model.
 */
package com.galmerex.withdraw.confirm;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenerProvider implements Factory<WithdrawViewModel.WithdrawState> {
  private final WithdrawViewModelProvider withdrawViewModelProvider;

  private final Provider<WithdrawViewModel> dependencyProvider;

  public ListenerProvider(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<WithdrawViewModel> dependencyProvider) {
    this.withdrawViewModelProvider = withdrawViewModelProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ListenerProvider create(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<WithdrawViewModel> dependencyProvider) {
    return new ListenerProvider(withdrawViewModelProvider, dependencyProvider);
  }

  public static WithdrawViewModel.WithdrawState provideListener(WithdrawViewModelProvider instance,
      WithdrawViewModel dependency) {
    WithdrawViewModel.WithdrawState state = instance.getState(dependency);
    // If getState returns null, a NullPointerException with this message is thrown, so the state
    // handed out is never null.
    Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }

  @Override
  public WithdrawViewModel.WithdrawState get() {
    // The view model is requested from dependencyProvider on every call, and no state is cached
    // here.
    return provideListener(withdrawViewModelProvider, dependencyProvider.get());
  }
}
