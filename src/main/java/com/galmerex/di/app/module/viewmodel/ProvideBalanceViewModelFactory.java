/*
 * Produces a ViewModel by handing a BalanceRepository to ViewModelModule2.provideBalanceViewModel.
 * get() resolves the repository from the stored provider and delegates to the static provide(),
 * which adds a null check on the module's result.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.balance.model.BalanceRepository;
import com.galmerex.viewmodel.factory.ViewModelModule2;
import androidx.lifecycle.ViewModel;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the balance ViewModel from ViewModelModule2, with a new instance per get().
 */
public final class ProvideBalanceViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;
  /**
   * Kept as a provider of BalanceRepository, read once per get() and never at construction.
   */
  private final Provider<BalanceRepository> balanceSourceProvider;

  public ProvideBalanceViewModelFactory(ViewModelModule2 module, Provider<BalanceRepository> balanceSourceProvider) {
    this.module = module;
    this.balanceSourceProvider = balanceSourceProvider;
  }

  public static ProvideBalanceViewModelFactory create(ViewModelModule2 module, Provider<BalanceRepository> balanceSourceProvider) {
    return new ProvideBalanceViewModelFactory(module, balanceSourceProvider);
  }

  /**
   * Callers holding a BalanceRepository can build the ViewModel without a provider.
   */
  public static ViewModel provide(ViewModelModule2 module, BalanceRepository balanceSource) {
    ViewModel viewmodel = module.provideBalanceViewModel(balanceSource);
    // A null result is turned into a NullPointerException carrying this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // Two calls mean two provider lookups and two module calls; no result is cached here.
    return provide(module, balanceSourceProvider.get());
  }
}
