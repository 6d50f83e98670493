/*
 * Gets the FilterListener of a MatchesViewModel from the MatchesViewModelFactory module through
 * getFlow, resolving the view model provider on each get(). The static provideTradeState rejects a
 * null result with a NullPointerException. The listener it returns is the input
 * TradeScreenStateFactory wraps in a FilterTabController.
 */
package com.galmerex.matches.footer;

import com.galmerex.matches.MatchesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeModuleStateFactory implements Factory<MatchesViewModel.FilterListener> {
  private final MatchesViewModelFactory module;

  private final Provider<MatchesViewModel> viewModelProvider;

  public TradeModuleStateFactory(MatchesViewModelFactory module,
      Provider<MatchesViewModel> provider) {
    this.module = module;
    this.viewModelProvider = provider;
  }

  public static TradeModuleStateFactory create(MatchesViewModelFactory module,
      Provider<MatchesViewModel> provider) {
    return new TradeModuleStateFactory(module, provider);
  }

  public static MatchesViewModel.FilterListener provideTradeState(MatchesViewModelFactory instance,
      MatchesViewModel viewModel) {
    // Calls the module's getFlow, where TradeModuleEventsFactory calls getEvents, although both
    // take the same view model.
    MatchesViewModel.FilterListener result = instance.getFlow(viewModel);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (MatchesViewModel.FilterListener) result;
  }

  @Override
  public MatchesViewModel.FilterListener get() {
    return provideTradeState(this.module, this.viewModelProvider.get());
  }
}
