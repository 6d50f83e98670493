/*
 * Exposes the MatchesScreen callbacks of a MatchesViewModel by asking the MatchesViewModelFactory
 * module for them through getEvents. get() resolves the view model provider, which supplies the
 * type TradeModuleScreenFactory builds, and passes it through the static provideTradeEvents. That
 * method fails with a NullPointerException if the module returns null. The callbacks it returns
 * are an input of TradeScreenPresenterFactory.
 */
package com.galmerex.matches.footer;

import com.galmerex.matches.MatchesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeModuleEventsFactory implements Factory<MatchesViewModel.MatchesScreen> {
  private final MatchesViewModelFactory module;

  private final Provider<MatchesViewModel> viewModelProvider;

  public TradeModuleEventsFactory(MatchesViewModelFactory module, Provider<MatchesViewModel> provider) {
    this.module = module;
    this.viewModelProvider = provider;
  }

  public static TradeModuleEventsFactory create(MatchesViewModelFactory module,
      Provider<MatchesViewModel> provider) {
    return new TradeModuleEventsFactory(module, provider);
  }

  public static MatchesViewModel.MatchesScreen provideTradeEvents(MatchesViewModelFactory instance,
      MatchesViewModel viewModel) {
    MatchesViewModel.MatchesScreen result = instance.getEvents(viewModel);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (MatchesViewModel.MatchesScreen) result;
  }

  @Override
  public MatchesViewModel.MatchesScreen get() {
    return provideTradeEvents(this.module, this.viewModelProvider.get());
  }
}
