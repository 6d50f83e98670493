/*
 * Builds a NewOrderRouter for Dagger from a LifecycleOwner, PortfolioViewModel.Labels and the
 * AppCompatActivity, each resolved from its provider on every get(). The Labels type is what
 * ProvideHeadToHeadFactory supplies. The resulting router is the third argument ControllerFactory
 * passes to TradingComponentGroup.
 */
package com.galmerex.di.matchoverview.activity;

import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.matchoverview.PortfolioViewModel;

import javax.inject.Provider;

public final class TeamSideFactory implements Factory<NewOrderRouter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<PortfolioViewModel.Labels> presenter;

  private final Provider<AppCompatActivity> activity;

  public TeamSideFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<PortfolioViewModel.Labels> presenter, Provider<AppCompatActivity> activity) {
    this.lifecycleOwner = lifecycleOwner;
    this.presenter = presenter;
    this.activity = activity;
  }

  @Override
  public NewOrderRouter get() {
    return new NewOrderRouter(lifecycleOwner.get(), presenter.get(), activity.get());
  }

  public static TeamSideFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<PortfolioViewModel.Labels> presenter, Provider<AppCompatActivity> activity) {
    return new TeamSideFactory(lifecycleOwner, presenter, activity);
  }
}
