/*
 * Creates a TradingButtonsView for Dagger from a LifecycleOwner, the PortfolioViewModel.UiState
 * and the AppCompatActivity, taking each from its provider at the moment get() runs. The UiState
 * arrives through the presenter provider; it is the type ProvideTeamPresenterFactory produces. The
 * built view is in turn a dependency of ControllerFactory.
 */
package com.galmerex.di.matchoverview.activity;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.matchoverview.PortfolioViewModel;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<TradingButtonsView> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<PortfolioViewModel.UiState> presenter;

  private final Provider<AppCompatActivity> activity;

  public ActivityPresenterFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<PortfolioViewModel.UiState> presenter,
      Provider<AppCompatActivity> activity) {
    this.lifecycleOwner = lifecycleOwner;
    this.presenter = presenter;
    this.activity = activity;
  }

  @Override
  public TradingButtonsView get() {
    return new TradingButtonsView(lifecycleOwner.get(), presenter.get(), activity.get());
  }

  public static ActivityPresenterFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<PortfolioViewModel.UiState> presenter, Provider<AppCompatActivity> activity) {
    return new ActivityPresenterFactory(lifecycleOwner, presenter, activity);
  }
}
