/*
 * Supplies a BalanceViewModel.BalanceSource as a Dagger Factory. get pulls a BalanceViewModel from
 * contextProvider and hands it to balancesOf on the held BalanceViewModelProvider. The static
 * provideAdapter does the same lookup for a caller that already holds the view model.
 */
package com.galmerex.balance.model;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterProvider implements Factory<BalanceViewModel.BalanceSource> {
  private final BalanceViewModelProvider balanceViewModelProvider;

  private final Provider<BalanceViewModel> contextProvider;

  public AdapterProvider(BalanceViewModelProvider balanceViewModelProvider,
      Provider<BalanceViewModel> contextProvider) {
    this.balanceViewModelProvider = balanceViewModelProvider;
    this.contextProvider = contextProvider;
  }

  public static AdapterProvider create(BalanceViewModelProvider balanceViewModelProvider,
      Provider<BalanceViewModel> contextProvider) {
    return new AdapterProvider(balanceViewModelProvider, contextProvider);
  }

  public static BalanceViewModel.BalanceSource provideAdapter(BalanceViewModelProvider instance,
      BalanceViewModel context) {
    BalanceViewModel.BalanceSource source = instance.balancesOf(context);
    // If balancesOf returns null, a NullPointerException with this message is thrown here, so get
    // never hands out null.
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }

  @Override
  public BalanceViewModel.BalanceSource get() {
    // The view model is fetched from contextProvider on every call, and nothing is cached in this
    // class.
    return provideAdapter(balanceViewModelProvider, contextProvider.get());
  }
}
