/*
 * Supplies the PortfolioViewModel to Dagger by calling TradingViewModelProvider.getViewModel with
 * a ViewModelProvider.Factory, the AppCompatActivity and a tab key string. get() resolves those
 * three providers on every request and calls the static provideViewModel, which checks the result
 * for null before returning it. PortfolioViewModel is the type that the Labels, UiState and
 * Actions factories in this package take as a provider and derive their objects from.
 */
package com.galmerex.di.matchoverview;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class ViewModelProvisionFactory implements Factory<PortfolioViewModel> {
  private final TradingViewModelProvider provider;

  private final Provider<ViewModelProvider.Factory> factory;

  private final Provider<AppCompatActivity> activity;

  private final Provider<String> tabKey;

  public ViewModelProvisionFactory(TradingViewModelProvider provider,
      Provider<ViewModelProvider.Factory> factory,
      Provider<AppCompatActivity> activity,
      Provider<String> tabKey) {
    this.provider = provider;
    this.factory = factory;
    this.activity = activity;
    this.tabKey = tabKey;
  }

  @Override
  public PortfolioViewModel get() {
    return provideViewModel(provider, factory.get(), activity.get(), tabKey.get());
  }

  public static ViewModelProvisionFactory create(TradingViewModelProvider provider,
      Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity,
      Provider<String> tabKey) {
    return new ViewModelProvisionFactory(provider, factory, activity, tabKey);
  }

  public static PortfolioViewModel provideViewModel(TradingViewModelProvider provider,
      ViewModelProvider.Factory factory, AppCompatActivity activity, String tabKey) {
    PortfolioViewModel viewModel = provider.getViewModel(factory, activity, tabKey);
    // Throws a NullPointerException with this message when getViewModel returns null, so a missing
    // view model surfaces here and not later in a consumer.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
