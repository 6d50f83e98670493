package com.galmerex.withdraw.confirm;

import f.a.d;
import f.a.h_2;

import javax.inject.Provider;

/**
 * Gets the WithdrawState from the WithdrawViewModel through the module, keeping the state type
 * tied to that view model.
 */
public final class ListenerProvider implements d<WithdrawViewModel.WithdrawState> {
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

  /**
   * Rejects a null state with the message below, so consumers can rely on a non-null value.
   */
  public static WithdrawViewModel.WithdrawState provideListener(WithdrawViewModelProvider instance,
      WithdrawViewModel dependency) {
    WithdrawViewModel.WithdrawState state = instance.getState(dependency);
    h_2.c(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }

  @Override
  public WithdrawViewModel.WithdrawState get() {
    // Resolves the view model on each call; any sharing comes from how that provider is scoped.
    return provideListener(withdrawViewModelProvider, dependencyProvider.get());
  }
}
