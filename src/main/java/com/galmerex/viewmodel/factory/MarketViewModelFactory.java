package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.core.common.format.ValueFormatter;
import com.galmerex.screens.market.ui.chart.data.MarketChartRepository;
import com.galmerex.screens.market.ui.data.MarketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the market ViewModel from OrderViewModelModule, combining MarketRepository,
 * MarketChartRepository and ValueFormatter.
 */
public final class MarketViewModelFactory implements Factory<ViewModel> {
  private final OrderViewModelModule module;

  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<MarketChartRepository> marketChartRepositoryProvider;

  private final Provider<ValueFormatter> valueFormatterProvider;

  public MarketViewModelFactory(OrderViewModelModule module,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<MarketChartRepository> marketChartRepositoryProvider,
      Provider<ValueFormatter> valueFormatterProvider) {
    this.module = module;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.marketChartRepositoryProvider = marketChartRepositoryProvider;
    this.valueFormatterProvider = valueFormatterProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved left to right per call. This order must match
    // provideMarketViewModel's parameters.
    return provideViewModel(module, marketRepositoryProvider.get(), marketChartRepositoryProvider.get(), valueFormatterProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor; providers are stored, not invoked.
   */
  public static MarketViewModelFactory create(OrderViewModelModule module,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<MarketChartRepository> marketChartRepositoryProvider,
      Provider<ValueFormatter> valueFormatterProvider) {
    return new MarketViewModelFactory(module, marketRepositoryProvider, marketChartRepositoryProvider, valueFormatterProvider);
  }

  /**
   * The three values pass unchanged to the module. A null result raises NullPointerException with
   * the given message.
   */
  public static ViewModel provideViewModel(OrderViewModelModule instance,
      MarketRepository marketRepository, MarketChartRepository marketChartRepository, ValueFormatter valueFormatter) {
    return Preconditions.checkNotNull(instance.provideMarketViewModel(marketRepository, marketChartRepository, valueFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
