/*
 * Assembles a TradingComponentGroup from a TradingButtonsView, a TradingButtonsPresenter and a
 * NewOrderRouter. These are the types produced by ActivityPresenterFactory, ViewModelFactory and
 * TeamSideFactory in this package. Each get() resolves all three providers, in that order, and
 * constructs a new group.
 */
package com.galmerex.di.matchoverview.activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<TradingComponentGroup> {
  private final Provider<TradingButtonsView> buttonsView;

  private final Provider<TradingButtonsPresenter> viewModel;

  private final Provider<NewOrderRouter> teamSide;

  public ControllerFactory(Provider<TradingButtonsView> buttonsView,
      Provider<TradingButtonsPresenter> viewModel,
      Provider<NewOrderRouter> teamSide) {
    this.buttonsView = buttonsView;
    this.viewModel = viewModel;
    this.teamSide = teamSide;
  }

  @Override
  public TradingComponentGroup get() {
    return new TradingComponentGroup(buttonsView.get(), viewModel.get(), teamSide.get());
  }

  public static ControllerFactory create(Provider<TradingButtonsView> buttonsView,
      Provider<TradingButtonsPresenter> viewModel, Provider<NewOrderRouter> teamSide) {
    return new ControllerFactory(buttonsView, viewModel, teamSide);
  }
}
