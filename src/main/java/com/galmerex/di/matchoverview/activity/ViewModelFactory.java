/*
 * Constructs a TradingButtonsPresenter from the PortfolioViewModel.Actions supplied by its single
 * provider. It resolves that provider on each get() and keeps no instance between calls.
 */
package com.galmerex.di.matchoverview.activity;

import dagger.internal.Factory;
import com.galmerex.di.matchoverview.PortfolioViewModel;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<TradingButtonsPresenter> {
  private final Provider<PortfolioViewModel.Actions> actions;

  public ViewModelFactory(Provider<PortfolioViewModel.Actions> actions) {
    this.actions = actions;
  }

  @Override
  public TradingButtonsPresenter get() {
    return new TradingButtonsPresenter(actions.get());
  }

  public static ViewModelFactory create(Provider<PortfolioViewModel.Actions> actions) {
    return new ViewModelFactory(actions);
  }
}
